// Stand-in for Compose's text layout result proxy: a layout result and the coordinates of the text and its decoration box.
package unnamed;

public final class LayoutSnapshot {
    public final HandleSet handles;
    public LayoutPosition layout;
    public LayoutPosition parentLayout;

    public LayoutSnapshot(HandleSet handles) {
        this.handles = handles;
    }
}
