// Stand-in for Compose's TextFieldValue as the selection reads it: the selection, packed as TextRanges packs it.
package unnamed;

public final class TextValue {
    public final long selection;

    public TextValue(long selection) {
        this.selection = selection;
    }
}
