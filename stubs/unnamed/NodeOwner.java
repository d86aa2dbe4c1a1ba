// Stand-in for the owner of a measure scope's items: it makes the scope's helper.
package unnamed;

import java.util.function.Supplier;

public final class NodeOwner {
    public final Supplier helperFactory;

    public NodeOwner(Supplier helperFactory) {
        this.helperFactory = helperFactory;
    }
}
