// Stand-in for the suspend lambda of a drag gesture: takes the scope's drags until the gesture ends.
package unnamed;

public final class SuspendBlock {
    public final PointerScope scope;
    public final DragGestureBlock onDelta;
    public final StateCallback onDrag;
    public final PointerScopeWrapper events;
    public final Object extra;
    public final int kind;

    public SuspendBlock(PointerScope scope, DragGestureBlock onDelta, StateCallback onDrag, PointerScopeWrapper events,
            Object extra, int kind) {
        this.scope = scope;
        this.onDelta = onDelta;
        this.onDrag = onDrag;
        this.events = events;
        this.extra = extra;
        this.kind = kind;
    }

    public Object run(CoroutineContinuation continuation) {
        while (true) {
            Object delta = this.events.awaitDrag(continuation);
            if (delta == CoroutineMarker.COROUTINE_SUSPENDED) {
                return delta;
            }
            if (delta == null) {
                return UnitHolder.INSTANCE;
            }
            this.onDelta.apply(delta);
            this.onDrag.apply(delta);
        }
    }
}
