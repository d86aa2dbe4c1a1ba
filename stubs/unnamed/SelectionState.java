// Stand-in for Compose's text field state: the layout it was placed at and what its selection handles show.
package unnamed;

public final class SelectionState {
    /** Selection mode: whether the selection is collapsed; Cursor mode: whether the cursor handle shows. */
    public final StateCell handleState = new StateCell(false);
    /** Whether the selection toolbar may show. */
    public final StateCell activeState = new StateCell(false);
    public final StateCell startVisible = new StateCell(false);
    public final StateCell endVisible = new StateCell(false);
    public LayoutPosition layout;
    public LayoutSnapshot pending;
    public HandleMode mode = HandleMode.None;
    public HandleManager handleManager;
    /** Whether the field has focus. */
    public boolean active;
    /** The selection in the shown text's offsets, packed as TextRanges packs it. */
    public long selection;

    public LayoutSnapshot pendingLayout() {
        return this.pending;
    }

    public HandleMode handleMode() {
        return this.mode;
    }

    public boolean isActive() {
        return this.active;
    }
}
