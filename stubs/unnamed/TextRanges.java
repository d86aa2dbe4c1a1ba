// Stand-in for Compose's TextRange helpers: a range packed as start << 32 | end.
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        // Negatives pass here; Compose's TextRange throws.
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
