// Stand-in for a one-value slot: the snapshot system's current snapshot, and a link in the typeface cache's chain of pending results.
package unnamed;

public final class StateHolder {
    public Object current;
    public final StateHolder previous;

    public StateHolder() {
        this.previous = null;
    }

    /** Keeps a pending result's current value, chained to the result that was pending before it. */
    public StateHolder(ResolveResult result, StateHolder previous) {
        this.current = result.getValue();
        this.previous = previous;
    }

    public Object get() {
        return this.current;
    }

    public void set(Object value) {
        this.current = value;
    }
}
