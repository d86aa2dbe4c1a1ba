// Stand-in for the lambda that maps a layout to the screen; kind 5 holds the text's layout.
package unnamed;

public final class IndexedAction {
    public final int kind;
    public final LayoutPosition position;

    public IndexedAction(int kind, LayoutPosition position) {
        this.kind = kind;
        this.position = position;
    }
}
