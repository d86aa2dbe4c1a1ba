// Stand-in for Compose's selection layout: which handle moves, and where both ends are.
package unnamed;

public final class SelectionInfo {
    public final boolean isStartHandle;
    public final int startOffset;
    public final int endOffset;

    public SelectionInfo(boolean isStartHandle, int startOffset, int endOffset) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public CrossState crossState() {
        if (this.startOffset == this.endOffset) {
            return CrossState.COLLAPSED;
        }
        return this.startOffset > this.endOffset ? CrossState.CROSSED : CrossState.NOT_CROSSED;
    }
}
