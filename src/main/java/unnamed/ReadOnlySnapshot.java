package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final ActionHandler readObserver;
    public final Snapshot parentSnapshot;

    public ReadOnlySnapshot(long id, InvalidIdSet invalid, ActionHandler readObserver, Snapshot parentSnapshot) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentSnapshot = parentSnapshot;
        // Constructing registers this snapshot as nested on the parent; release() undoes it
        // through detachNested().
        parentSnapshot.attachNested();
    }

    @Override
    public ActionHandler getReadObserver() { return readObserver; }

    @Override
    public boolean isReadOnly() { return true; }

    @Override
    public ActionHandler getWriteObserver() { return null; }

    /**
     * Nothing nests directly under this snapshot. takeNested() attaches a new snapshot to the same
     * parent instead.
     */
    @Override
    public void attachNested() {
        MathUtils.throwUnsupported();
        throw null;
    }

    @Override
    public void detachNested() {
        MathUtils.throwUnsupported();
        throw null;
    }

    @Override
    public void onObjectsInitialized() {
    }

    @Override
    public void recordModified(StateObject state) {
        SnapshotLock lock = SnapshotGlobals.initLock;
        // Any write attempt in this snapshot throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void release() {
        Snapshot parent = this.parentSnapshot;
        // readOnly is set on first release, so later calls do nothing.
        if (!readOnly) {
            // dispose() runs only when this id differs from the parent's.
            if (id != parent.snapshotId()) {
                dispose();
            }
            parent.detachNested();
            readOnly = true;
            synchronized (SnapshotGlobals.lock) {
                releaseWrite();
            }
        }
    }

    @Override
    public Snapshot takeNested(ActionHandler readObserver) {
        return new ReadOnlySnapshot(this.id, this.root, SnapshotGlobals.mergeObservers(readObserver, this.readObserver, true), this.parentSnapshot);
    }
}
