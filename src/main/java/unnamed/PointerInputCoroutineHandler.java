/*
 * Pointer input handler that runs a drag gesture as a suspending block. invoke builds a
 * DragGestureBlock from the drag, density and scroll state, wraps onDrag in a StateCallback, and
 * runs both in a SuspendBlock through MathUtils.runScoped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputCoroutineHandler implements PointerInputEventHandler {
    public final DragState dragState;
    public final MutableValue density;
    public final ScrollController scrollState;
    public final MutableValue onDrag;

    public PointerInputCoroutineHandler(final DragState dragState,
                                        final MutableValue density,
                                        final ScrollController scrollState,
                                        final MutableValue onDrag) {
        this.dragState = dragState;
        this.density = density;
        this.scrollState = scrollState;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(final PointerScope scope, final CoroutineContinuation continuation) {
        DragGestureBlock dragBlock = new DragGestureBlock(this.dragState, this.density, this.scrollState, null);
        StateCallback callback = new StateCallback(this.onDrag, 6);
        GestureConfig config = GestureDefaults.defaultConfig;
        PointerScopeWrapper wrapper = new PointerScopeWrapper(scope);
        // The continuation is passed through so the block can suspend across pointer events.
        Object result = MathUtils.runScoped(
                new SuspendBlock(scope, dragBlock, callback, wrapper, null, 6), continuation);
        // The suspension marker must be returned unchanged so the caller suspends; any completed
        // result is reported as UnitHolder.INSTANCE.
        return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : UnitHolder.INSTANCE;
    }
}
