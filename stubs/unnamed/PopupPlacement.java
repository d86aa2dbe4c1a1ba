// Stand-in for Compose's PopupPositionProvider: where a popup goes, packed as an IntOffset.
package unnamed;

public interface PopupPlacement {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirectionValue layoutDirection, long popupContentSize);
}
