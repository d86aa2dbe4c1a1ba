// Stand-in for Compose UI's node helpers and lerp.
package unnamed;

import java.util.Objects;

public final class UiUtils {
    private UiUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static LayoutNodeRef requireNode(NodeBase node) {
        // Throws NullPointerException; Compose throws IllegalStateException.
        return Objects.requireNonNull(node.layoutNode, "The node is not attached");
    }
}
