/*
 * Adapts a StateSource to ReadyState and ValueState, reading its ready flag and its state's value
 * fresh on each call.
 */
package unnamed;

public final class ObservableStateValue implements ReadyState, ValueState {
    public final StateSource source;

    public ObservableStateValue(StateSource source) {
        this.source = source;
    }

    @Override
    public boolean isReady() { return source.ready; }

    @Override
    public Object getValue() { return source.state.getValue(); }
}
