// Stand-in for Compose's WindowInfo as the text field reads it.
package unnamed;

public interface SelectionPolicy {
}
