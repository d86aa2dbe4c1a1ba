// Stand-in for Compose's LayoutCoordinates.
package unnamed;

public interface LayoutPosition {
    boolean isAttached();

    /** This layout's bounds in other's coordinates, or in the root's when other is null; clip cuts them to what ancestors show. */
    Bounds boundsIn(LayoutPosition other, boolean clip);
}
