// Stand-in for Compose's text field sync after layout: the state keeps the selection in the shown text's offsets.
package unnamed;

public final class SelectionSync {
    private SelectionSync() {
    }

    public static void sync(SelectionState state, TextValue value, OffsetMapping mapping) {
        state.selection = TextRanges.pack(mapping.toTransformed((int) (value.selection >> 32)), mapping.toTransformed((int) value.selection));
    }
}
