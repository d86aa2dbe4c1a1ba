// Stand-in for Compose's Modifier: applied to a node View; an action receives the node's scroll offset.
package unnamed;

import android.view.View;

import java.util.function.Function;

public final class UiModifier {
    public static final UiModifier EMPTY = new UiModifier(null, null);

    public final UiModifier outer;
    public final Function onScroll;

    public UiModifier(UiModifier outer, Function onScroll) {
        this.outer = outer;
        this.onScroll = onScroll;
    }

    public void applyTo(View node) {
        if (this.outer != null) {
            this.outer.applyTo(node);
        }
        if (this.onScroll != null) {
            node.setOnScrollChangeListener((view, x, y, oldX, oldY) -> this.onScroll.apply(y));
        }
    }
}
