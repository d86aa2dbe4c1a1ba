package unnamed;

import java.util.Objects;

/**
 * Keeps the last position from source and returns it again while the anchor bounds,
 * containerWidth, height and containerHeight are unchanged.
 */
public final class CachedMeasureResolver implements PopupPlacement {
    public final AnchoredPlacement source;
    public SizeValue lastFirst;
    public SizeValue lastSecond;
    public LayoutDirectionValue lastKey;
    public OffsetValue lastResult;
    public IntBounds lastBounds;

    public CachedMeasureResolver(final AnchoredPlacement source) {
        this.source = source;
    }

    @Override
    public final long calculatePosition(final IntBounds width,
                                        final long containerWidth,
                                        final LayoutDirectionValue height,
                                        final long containerHeight) {
        // lastResult is null until the first call, so the first call always asks source.
        OffsetValue result = this.lastResult;
        // Reuse the previous result when all inputs are unchanged
        if (result != null) {
            SizeValue first = this.lastFirst;
            boolean firstMatches = first == null
                    ? false : ColorComparisons.equal(first.packed, containerWidth);
            if (firstMatches && this.lastKey == height && Objects.equals(this.lastBounds, width)) {
                SizeValue second = this.lastSecond;
                boolean secondMatches = second != null
                        ? ColorComparisons.equal(second.packed, containerHeight) : false;
                if (secondMatches) {
                    return result.packed;
                }
            }
        }

        // On a miss all five cache fields are rewritten together, so a later hit always matches
        // inputs from the same call that produced lastResult.
        long position = this.source.calculatePosition(width, containerWidth, height, containerHeight);
        this.lastFirst = new SizeValue(containerWidth);
        this.lastKey = height;
        this.lastSecond = new SizeValue(containerHeight);
        this.lastResult = new OffsetValue(position);
        this.lastBounds = width;
        return position;
    }
}
