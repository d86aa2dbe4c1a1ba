/*
 * Resolves a selection offset to a lookup entry: it takes the range the layout reports at the
 * offset, clamps both ends to the current line, then picks the start or end from the previous
 * offset, handle side and crossed state.
 */
package unnamed;

import java.util.function.Supplier;

public final class OffsetResolver implements Supplier {

    public final OffsetLookup lookup;

    public final int offset;

    public final int previousOffset;

    public final SelectionInfo info;

    public final LazyValue line;

    public OffsetResolver(OffsetLookup lookup, int offset, int previousOffset, SelectionInfo info, LazyValue line) {
        this.lookup = lookup;
        this.offset = offset;
        this.previousOffset = previousOffset;
        this.info = info;
        this.line = line;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        OffsetLookup lookup = this.lookup;
        LayoutResult layout = lookup.source;
        int lineIndex = ((Number) this.line.getValue()).intValue();
        SelectionInfo info = this.info;
        boolean startHandle = info.isStartHandle;
        boolean crossed = info.crossState() == CrossState.CROSSED;
        int offset = this.offset;
        long range = layout.rangeAt(offset);
        LineMetrics lines = layout.lines;
        // The range keeps its start in the upper and its end in the lower 32 bits
        int start = (int) (range >> 32);
        int lineCount = lines.lineCount;
        if (lines.lineForOffset(start) != lineIndex) {
            // A start outside the line is replaced by that line's start; a line index past the
            // last line falls back to the last line's start.
            start = lineIndex >= lineCount ? layout.lineStart(lineCount - 1) : layout.lineStart(lineIndex);
        }
        int end = (int) (range & 0xffffffffL);
        if (lines.lineForOffset(end) != lineIndex) {
            end = lineIndex >= lineCount ? lines.lineEnd(lineCount - 1, false) : lines.lineEnd(lineIndex, false);
        }
        int previous = this.previousOffset;
        // Moves away from the previous offset: for example range 5..12 with previous 5 returns the
        // entry at 12.
        if (start == previous) {
            return lookup.at(end);
        }
        if (end == previous) {
            return lookup.at(start);
        }
        // With startHandle XOR crossed true, end is kept only when offset > end, otherwise only
        // when offset >= start; e.g. start handle, not crossed, offset 8, range 5..12 yields start
        // 5.
        if (!(startHandle ^ crossed ? offset > end : offset >= start)) {
            end = start;
        }
        return lookup.at(end);
    }
}
