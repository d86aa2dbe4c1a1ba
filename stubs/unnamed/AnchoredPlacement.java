// Stand-in for a popup position provider placed against an anchor; the same method as PopupPlacement.
package unnamed;

public interface AnchoredPlacement extends PopupPlacement {
}
