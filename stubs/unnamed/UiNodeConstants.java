// Stand-in for Compose's node setters; each applies a value to the node's View.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.function.BiFunction;

/**
 * Unlike Compose's setters, which act on the node itself, setModifier here applies the modifier to
 * the parent of the node's View.
 */
public final class UiNodeConstants {
    public static final Object defaultAlignment = Gravity.TOP | Gravity.START;
    public static final Object setPolicy = (BiFunction) (node, policy) -> {
        ((LinearLayout) node).setGravity(((LayoutPolicy) policy).gravity);
        return UnitHolder.INSTANCE;
    };
    public static final Object setLocals = (BiFunction) (node, locals) -> {
        ((View) node).setTag(locals);
        return UnitHolder.INSTANCE;
    };
    public static final Object setKeyHash = (BiFunction) (node, hash) -> {
        ((View) node).setId((Integer) hash);
        return UnitHolder.INSTANCE;
    };
    public static final Object setModifier = (BiFunction) (node, modifier) -> {
        ((UiModifier) modifier).applyTo((View) ((View) node).getParent());
        return UnitHolder.INSTANCE;
    };

    private UiNodeConstants() {
    }
}
