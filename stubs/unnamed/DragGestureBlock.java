// Stand-in for the drag lambda of a gesture: each delta goes to the drag state.
package unnamed;

import java.util.function.Function;

public final class DragGestureBlock implements Function {
    public final DragState dragState;
    public final MutableValue density;
    public final ScrollController scroll;
    public final Object extra;

    public DragGestureBlock(DragState dragState, MutableValue density, ScrollController scroll, Object extra) {
        this.dragState = dragState;
        this.density = density;
        this.scroll = scroll;
        this.extra = extra;
    }

    @Override
    public Object apply(Object delta) {
        this.dragState.drag((Float) delta);
        return UnitHolder.INSTANCE;
    }
}
