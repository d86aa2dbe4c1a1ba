// Stand-in for Compose's Rect, on android.graphics.RectF.
package unnamed;

import android.graphics.RectF;

public final class Bounds extends RectF {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
