// Stand-in for Compose's colour-to-vector conversion: a colour's components in its own colour space.
package unnamed;

import android.graphics.Color;

import java.util.function.Function;

public final class ColorToVector implements Function {
    public static final ColorToVector INSTANCE = new ColorToVector();

    private ColorToVector() {
    }

    @Override
    public Object apply(Object color) {
        // Compose's converter works in Oklab; this returns the colour's components in its own
        // space.
        return Color.valueOf(((ColorValue) color).value).getComponents();
    }
}
