// Stand-in for the text layout result that a layout snapshot hands to the input session.
package unnamed;

public interface HandleSet {
}
