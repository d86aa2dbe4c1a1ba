/*
 * Reads the holder StateActionLambda writes and returns the last offset stored. Callers cast the
 * value, as restoreScroll does to Integer.
 */
package unnamed;

import java.util.function.Supplier;

/** Reads the settings box's remembered scroll offset. */
public final class StateSupplierLambda implements Supplier {
    public final MutableStateHolder state;

    public StateSupplierLambda(MutableStateHolder state) {
        this.state = state;
    }

    @Override
    public Object get() {
        return this.state.getValue();
    }
}
