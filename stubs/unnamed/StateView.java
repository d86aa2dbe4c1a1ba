// Stand-in for a read-only state flow over a StateCell.
package unnamed;

public final class StateView {
    public final StateCell stateFlow;

    public StateView(StateCell stateFlow) {
        this.stateFlow = stateFlow;
    }
}
