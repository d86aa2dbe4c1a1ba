// Stand-in for Compose's Modifier.Node: one node of a modifier chain.
package unnamed;

public abstract class NodeBase {
    /** The layout node this node is attached to; null while detached. */
    public LayoutNodeRef layoutNode;
}
