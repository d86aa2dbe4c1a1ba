// Stand-in for Compose's IntRect, the anchor bounds of a popup; no member of it is read here.
package unnamed;

public interface IntBounds {
}
