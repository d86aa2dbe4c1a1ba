// Stand-in for Compose's snapshot globals: the lock, the open ids, the pins and the current snapshot.
package unnamed;

import java.util.function.Function;

public final class SnapshotKernel {
    public static final SnapshotLock lock = new SnapshotLock();
    public static final PinningTable pinningTable = new PinningTable();
    public static final StateHolder currentSnapshot = new StateHolder();
    public static IdSet openIds = new IdSet(0L, 0L, 0L, null);

    private SnapshotKernel() {
    }

    public static void unpin(int handle) {
        pinningTable.remove(handle);
    }

    /** Both observers in turn; the one alone when the other is null or the same, or merge is off. */
    public static Function mergeObservers(Function observer, Function parentObserver, boolean merge) {
        Function parent = merge ? parentObserver : null;
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return state -> {
            observer.apply(state);
            parent.apply(state);
            return UnitHolder.INSTANCE;
        };
    }
}
