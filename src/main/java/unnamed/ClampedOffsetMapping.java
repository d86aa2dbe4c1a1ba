/*
 * Maps offsets one-to-one between a source and a target text whose lengths are fixed at
 * construction, returning every offset as it came in.
 */
package unnamed;

public final class ClampedOffsetMapping implements OffsetMapping {
    public final int sourceLength;
    public final int targetLength;

    public ClampedOffsetMapping(int sourceLength, int targetLength) {
        this.sourceLength = sourceLength;
        this.targetLength = targetLength;
    }

    // In-range offsets are validated; the offset itself is always returned unchanged.
    @Override
    public int toTransformed(int offset) {
        if (offset >= 0 && offset <= targetLength) {
            OffsetChecks.checkTransformed(offset, sourceLength, offset);
        }
        return offset;
    }

    @Override
    public int toOriginal(int offset) {
        // This mirrors toTransformed with the bounds swapped: with source 5 and target 3, offset 4
        // is checked here but not there.
        if (offset >= 0 && offset <= sourceLength) {
            OffsetChecks.checkOriginal(offset, targetLength, offset);
        }
        return offset;
    }
}
