// Stand-in for a factory of slot nodes over a store of slot edits.
package unnamed;

public abstract class NodeFactory {
    public final FactoryOptions options;

    public NodeFactory(FactoryOptions options) {
        this.options = options;
    }

    public abstract Object createNode(Object slot);

    public abstract Store getSlotStore();
}
