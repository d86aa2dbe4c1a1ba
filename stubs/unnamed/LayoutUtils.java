// Stand-in for Compose's visibleBounds of layout coordinates.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static Bounds boundsOf(LayoutPosition position) {
        return position.boundsIn(null, true);
    }
}
