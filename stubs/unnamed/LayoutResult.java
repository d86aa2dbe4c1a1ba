// Stand-in for a text layout result.
package unnamed;

public class LayoutResult {
}
