/*
 * Base for snapshots with an id and a set of invalid ids. Construction pins the lowest invalid id
 * in the shared pinning table under SnapshotKernel.lock and keeps the handle; dispose removes the
 * id from the open set and releases that pin under the same lock. swapCurrent and restoreCurrent
 * switch the current snapshot held in SnapshotKernel.
 */
package unnamed;

import java.util.function.Function;

public abstract class Snapshot {

    public boolean disposed;

    public IdSet invalid;

    public long id;

    public int pinHandle;

    public Snapshot(long id, IdSet invalid) {
        int handle;
        this.invalid = invalid;
        this.id = id;
        long lowest = id;
        // An id of 0 pins nothing and stores handle -1.
        if (lowest != 0) {
            // Pin the lowest id that is still invalid for this snapshot
            IdSet invalidIds = getInvalid();
            long lowerBound = invalidIds.lowerBound;
            long[] below = invalidIds.belowBound;
            // Order: first entry of belowBound, else the lowest set bit of lowerSet offset from
            // lowerBound, else of upperSet offset from lowerBound + 64; e.g. lowerBound 128 with
            // lowerSet 0b1000 gives 131. With all empty, the snapshot's own id is pinned.
            if (below != null) {
                lowest = below[0];
            } else {
                long lowerSet = invalidIds.lowerSet;
                if (lowerSet != 0) {
                    lowerBound += Long.numberOfTrailingZeros(lowerSet);
                    lowest = lowerBound;
                } else {
                    long upperSet = invalidIds.upperSet;
                    if (upperSet != 0) {
                        lowerBound += 64;
                        lowest = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }
            synchronized (SnapshotKernel.lock) {
                handle = SnapshotKernel.pinningTable.add(lowest);
            }
        } else {
            handle = -1;
        }
        this.pinHandle = handle;
    }

    public static void restoreCurrent(Snapshot snapshot) {
        SnapshotKernel.currentSnapshot.set(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotKernel.lock) {
            closeLocked();
            releasePinnedForClose();
        }
    }

    public abstract void makeCurrent();

    public abstract void markActive();

    public abstract void markInactive();

    public void closeLocked() {
        SnapshotKernel.openIds = SnapshotKernel.openIds.without(snapshotId());
    }

    public IdSet getInvalid() {
        return this.invalid;
    }

    public long snapshotId() {
        return this.id;
    }

    public int writeCountValue() {
        return 0;
    }

    /**
     * Returns the snapshot it replaced so the caller can put it back with restoreCurrent.
     */
    public final Snapshot swapCurrent() {
        StateHolder holder = SnapshotKernel.currentSnapshot;
        Snapshot previous = (Snapshot) holder.get();
        holder.set(this);
        return previous;
    }

    public final void releasePin() {
        int handle = this.pinHandle;
        // Resetting to -1 makes later calls no-ops, so the pin is released at most once.
        if (handle >= 0) {
            SnapshotKernel.unpin(handle);
            this.pinHandle = -1;
        }
    }

    public void releasePinnedForClose() {
        releasePin();
    }

    public void setInvalid(IdSet invalid) {
        this.invalid = invalid;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Subclasses that track writes must override this; the base always throws.
     */
    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void commit();

    public abstract Function readObserver();

    public abstract boolean hasPendingChanges();

    public abstract Function writeObserver();

    public abstract void recordModified(TrackedState state);

    public abstract Snapshot takeNestedSnapshot(Function observer);

    public abstract boolean isReadOnly();

    public abstract void onObjectsInitialized();

    public abstract void release();
}
