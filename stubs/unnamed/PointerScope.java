// Stand-in for Compose's PointerInputScope: the drags of one gesture.
package unnamed;

public interface PointerScope {
    /** The next drag delta, null once the gesture ends, or COROUTINE_SUSPENDED while none has come. */
    Object awaitDrag(CoroutineContinuation continuation);
}
