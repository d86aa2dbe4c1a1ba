// Stand-in for Compose's SnapshotIdSet: an immutable set of snapshot ids.
package unnamed;

import java.util.Arrays;

public final class IdSet {
    /** Bit i is id lowerBound + 64 + i. */
    public final long upperSet;
    /** Bit i is id lowerBound + i. */
    public final long lowerSet;
    public final long lowerBound;
    /** The ids below lowerBound, sorted; null when there are none. */
    public final long[] belowBound;

    public IdSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /** This set less id; this set itself when id is not in it. */
    public IdSet without(long id) {
        long offset = id - this.lowerBound;
        if (offset >= 0 && offset < 64) {
            // Here a new set is made even when the bit is already clear; Compose's
            // SnapshotIdSet.clear returns the same instance in that case.
            return new IdSet(this.upperSet, this.lowerSet & ~(1L << offset), this.lowerBound, this.belowBound);
        }
        if (offset >= 64 && offset < 128) {
            return new IdSet(this.upperSet & ~(1L << (offset - 64)), this.lowerSet, this.lowerBound, this.belowBound);
        }
        if (offset < 0 && this.belowBound != null && Arrays.binarySearch(this.belowBound, id) >= 0) {
            long[] below = Arrays.stream(this.belowBound).filter(other -> other != id).toArray();
            // Snapshot reads belowBound[0] whenever belowBound is there, so an empty one goes.
            return new IdSet(this.upperSet, this.lowerSet, this.lowerBound, below.length == 0 ? null : below);
        }
        return this;
    }
}
