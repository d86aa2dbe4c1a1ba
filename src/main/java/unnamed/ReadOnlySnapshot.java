package unnamed;

import java.util.function.Function;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function readObserver;
    public final Snapshot parentSnapshot;

    public ReadOnlySnapshot(long id, IdSet invalid, Function readObserver, Snapshot parentSnapshot) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentSnapshot = parentSnapshot;
        // Constructing registers this snapshot as nested on the parent; release() undoes it
        // through markInactive().
        parentSnapshot.markActive();
    }

    @Override
    public Function readObserver() { return readObserver; }

    @Override
    public boolean isReadOnly() { return true; }

    @Override
    public Function writeObserver() { return null; }

    /**
     * Nothing nests directly under this snapshot. takeNestedSnapshot() attaches a new snapshot to the
     * same parent instead.
     */
    @Override
    public void markActive() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void markInactive() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onObjectsInitialized() {
    }

    @Override
    public void makeCurrent() { swapCurrent(); }

    /** Nothing was written here, so there is nothing to commit. */
    @Override
    public void commit() {
    }

    @Override
    public boolean hasPendingChanges() { return false; }

    @Override
    public void recordModified(TrackedState state) {
        // Any write attempt in this snapshot throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void release() {
        Snapshot parent = this.parentSnapshot;
        // disposed is set on first release, so later calls do nothing.
        if (!disposed) {
            // dispose() runs only when this id differs from the parent's.
            if (id != parent.snapshotId()) {
                dispose();
            }
            parent.markInactive();
            disposed = true;
            synchronized (SnapshotKernel.lock) {
                releasePin();
            }
        }
    }

    @Override
    public Snapshot takeNestedSnapshot(Function readObserver) {
        return new ReadOnlySnapshot(this.id, this.invalid, SnapshotKernel.mergeObservers(readObserver, this.readObserver, true), this.parentSnapshot);
    }
}
