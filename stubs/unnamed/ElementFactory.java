// Stand-in for Compose's ModifierNodeElement: it creates a node and updates it with its values.
package unnamed;

public abstract class ElementFactory {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
