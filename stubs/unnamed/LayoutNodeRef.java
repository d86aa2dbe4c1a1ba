// Stand-in for Compose's LayoutNode: the View that its modifier nodes draw in, at that View's density.
package unnamed;

import android.view.View;

public final class LayoutNodeRef {
    public final View view;
    public final float density;

    public LayoutNodeRef(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
    }
}
