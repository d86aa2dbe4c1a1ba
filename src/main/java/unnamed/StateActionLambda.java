/*
 * The box's scroll callback. Each call writes the new offset into the shared holder, which
 * StateSupplierLambda reads back, so the last offset written is what a later pass restores.
 */
package unnamed;

import java.util.function.Function;

/** The settings box's scroll action: keeps the offset in the remembered state. */
public final class StateActionLambda implements Function {
    public final MutableStateHolder state;

    public StateActionLambda(MutableStateHolder state) {
        this.state = state;
    }

    @Override
    public Object apply(Object offset) {
        this.state.setValue(offset);
        return UnitHolder.INSTANCE;
    }
}
