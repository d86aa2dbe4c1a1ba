// Stand-in for Compose's text field selection manager.
package unnamed;

import android.graphics.PointF;

public interface SelectionManager {
    void showHandles();

    void hideHandles();

    /** The part of the text field that is on screen, or null before it is placed. */
    Bounds visibleBounds();

    PointF handlePosition(boolean isStartHandle);
}
