package unnamed;

import java.util.function.Function;

/** The settings box's scroll action (kind 1): keeps the offset in the remembered state. */
public final class StateActionLambda implements Function {
    public final MutableStateHolder state;
    public final int kind;

    public StateActionLambda(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object offset) {
        this.state.setValue(offset);
        return UnitHolder.INSTANCE;
    }
}
