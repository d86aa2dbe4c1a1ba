package unnamed;

import java.util.function.Supplier;

/** Reads the settings box's remembered scroll offset (kind 1). */
public final class StateSupplierLambda implements Supplier {
    public final MutableStateHolder state;
    public final int kind;

    public StateSupplierLambda(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.state.getValue();
    }
}
