// Stand-in for Compose's selectable info: one text's layout, and the selection anchors in it.
package unnamed;

public final class OffsetLookup {
    public final LayoutResult source;

    public OffsetLookup(LayoutResult source) {
        this.source = source;
    }

    public Anchor at(int offset) {
        return new Anchor(this, offset);
    }

    /** A selection end: an offset in one lookup's text. */
    public static final class Anchor {
        public final OffsetLookup lookup;
        public final int offset;

        public Anchor(OffsetLookup lookup, int offset) {
            this.lookup = lookup;
            this.offset = offset;
        }
    }
}
