// Stand-in for Compose's AwaitPointerEventScope over a pointer scope.
package unnamed;

public final class PointerScopeWrapper {
    public final PointerScope scope;

    public PointerScopeWrapper(PointerScope scope) {
        this.scope = scope;
    }

    public Object awaitDrag(CoroutineContinuation continuation) {
        return this.scope.awaitDrag(continuation);
    }
}
