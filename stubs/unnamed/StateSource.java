// Stand-in for a loader of one state value: ready once the value in state is there.
package unnamed;

public final class StateSource {
    public volatile boolean ready;
    public final StateCell state = new StateCell(null);
}
