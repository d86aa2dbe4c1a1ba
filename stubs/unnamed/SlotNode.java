// Stand-in for a node that holds one slot of a NodeFactory.
package unnamed;

public final class SlotNode {
    public final SlotNodeFactory factory;
    public final Object slot;
    /** True when the slot is null. */
    public final boolean empty;
    public final Object previous;
    public final Object next;
    public final boolean attached;

    public SlotNode(SlotNodeFactory factory, Object slot, boolean empty, Object previous, Object next, boolean attached) {
        this.factory = factory;
        this.slot = slot;
        this.empty = empty;
        this.previous = previous;
        this.next = next;
        this.attached = attached;
    }
}
