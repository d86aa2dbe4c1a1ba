package unnamed;

import java.util.Objects;

/**
 * Keeps the last position from source and returns it again while the anchor bounds, window size,
 * layout direction and popup content size are unchanged.
 */
public final class CachedMeasureResolver implements PopupPlacement {
    public final AnchoredPlacement source;
    public SizeValue lastWindowSize;
    public SizeValue lastContentSize;
    public LayoutDirectionValue lastDirection;
    public OffsetValue lastResult;
    public IntBounds lastBounds;

    public CachedMeasureResolver(final AnchoredPlacement source) {
        this.source = source;
    }

    @Override
    public final long calculatePosition(final IntBounds anchorBounds,
                                        final long windowSize,
                                        final LayoutDirectionValue layoutDirection,
                                        final long popupContentSize) {
        // lastResult is null until the first call, so the first call always asks source.
        OffsetValue result = this.lastResult;
        // Reuse the previous result when all inputs are unchanged
        if (result != null) {
            SizeValue keptWindowSize = this.lastWindowSize;
            boolean windowSizeMatches = keptWindowSize == null
                    ? false : ColorComparisons.equal(keptWindowSize.packed, windowSize);
            if (windowSizeMatches && this.lastDirection == layoutDirection && Objects.equals(this.lastBounds, anchorBounds)) {
                SizeValue keptContentSize = this.lastContentSize;
                boolean contentSizeMatches = keptContentSize != null
                        ? ColorComparisons.equal(keptContentSize.packed, popupContentSize) : false;
                if (contentSizeMatches) {
                    return result.packed;
                }
            }
        }

        // On a miss all five cache fields are rewritten together, so a later hit always matches
        // inputs from the same call that produced lastResult.
        long position = this.source.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize);
        this.lastWindowSize = new SizeValue(windowSize);
        this.lastDirection = layoutDirection;
        this.lastContentSize = new SizeValue(popupContentSize);
        this.lastResult = new OffsetValue(position);
        this.lastBounds = anchorBounds;
        return position;
    }
}
