// Stand-in for Compose's Color: a colour packed into a long as android.graphics.Color packs it.
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

public final class ColorValue {
    /** Colour space id 16: no colour given. */
    public static final long UNSPECIFIED = 16L;
    public static final ColorValue STANDARD = new ColorValue(Color.pack(Color.BLACK));

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorSpace colorSpace(long color) {
        return Color.colorSpace(color);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }

    public static String format(long color) {
        return Color.valueOf(color).toString();
    }
}
