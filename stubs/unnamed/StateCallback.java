// Stand-in for the lambda (kind 6) that calls the latest onDrag callback kept in a state.
package unnamed;

import java.util.function.Function;

public final class StateCallback implements Function {
    public final MutableValue callback;
    public final int kind;

    public StateCallback(MutableValue callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object apply(Object delta) {
        return ((Function) this.callback.getValue()).apply(delta);
    }
}
