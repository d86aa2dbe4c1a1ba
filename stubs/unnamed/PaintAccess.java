// Stand-in for Compose's reads of an android.graphics.Paint.
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintAccess {
    public static final PaintAccess INSTANCE = new PaintAccess();

    /** The paint's colour, packed as ColorValue packs it. */
    public long getColor(Paint paint) {
        return Color.pack(paint.getColor());
    }
}
