// Stand-in for Compose's check that a selection handle lies in the field's visible bounds.
package unnamed;

import android.graphics.PointF;

public final class SelectionChecks {
    private SelectionChecks() {
    }

    /** Edges count as inside, so a handle on the field's border still shows. */
    public static boolean isHandleVisible(SelectionManager manager, boolean isStartHandle) {
        Bounds visible = manager.visibleBounds();
        PointF handle = manager.handlePosition(isStartHandle);
        return visible != null && handle.x >= visible.left && handle.x <= visible.right
                && handle.y >= visible.top && handle.y <= visible.bottom;
    }
}
