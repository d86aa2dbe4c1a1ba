/*
 * Creates SlotNode instances that share one SlotStore built from the given edits function; each
 * node is flagged by whether its slot is null.
 */
package unnamed;

import java.util.function.Function;

public final class SlotNodeFactory extends NodeFactory {
    public final SlotStore slotStore;

    public SlotNodeFactory(Function edits) {
        super(new FactoryOptions(8));
        this.slotStore = new SlotStore(edits);
    }

    @Override
    public SlotNode createNode(Object slot) {
        return new SlotNode(this, slot, slot == null, null, null, true);
    }

    @Override
    public Store getSlotStore() {
        return slotStore;
    }
}
