// Stand-in for the owner of a measure scope's items: it makes the scope's helper.
package unnamed;

public final class NodeOwner {
    public final ServiceFactory helperFactory;

    public NodeOwner(ServiceFactory helperFactory) {
        this.helperFactory = helperFactory;
    }
}
