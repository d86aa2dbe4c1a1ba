// Stand-in for Compose's node invalidation: the node's View is asked to draw again.
package unnamed;

public final class Invalidations {
    private Invalidations() {
    }

    public static void invalidate(NodeBase node) {
        UiUtils.requireNode(node).view.invalidate();
    }
}
