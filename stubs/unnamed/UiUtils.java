// Stand-in for Compose UI's node helpers.
package unnamed;

import java.util.Objects;

public final class UiUtils {
    private UiUtils() {
    }

    public static LayoutNodeRef requireNode(NodeBase node) {
        return Objects.requireNonNull(node.layoutNode, "The node is not attached");
    }
}
