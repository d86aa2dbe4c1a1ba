/*
 * Tests snapshot bookkeeping against the shared static state in SnapshotKernel. It covers pinning
 * the lowest invalid id of each snapshot, closing ids on dispose, swapping the current snapshot,
 * and read-only snapshots nested on a parent. The static openIds, pinningTable and currentSnapshot
 * persist between tests, so the tests that read openIds set it first. Further tests cover a state
 * wrapper, a result supplier, an array-backed map entry, continuation re-entry and an
 * accessibility key's merge policy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;

public class StatePiecesTest {
    /**
     * An invalid set with no ids, so a snapshot built on it pins its own id.
     */
    static final IdSet NONE = new IdSet(0, 0, 0, null);

    /** The parent a mutable snapshot would be: counts the read-only snapshots nested on it. */
    static final class Parent extends Snapshot {
        /**
         * The net count of markActive minus markInactive calls.
         */
        int nested;

        Parent(long id, IdSet invalid) {
            super(id, invalid);
        }

        @Override public void markActive() { this.nested++; }
        @Override public void markInactive() { this.nested--; }
        @Override public void makeCurrent() { }
        @Override public void commit() { }
        @Override public Function readObserver() { return null; }
        @Override public Function writeObserver() { return null; }
        @Override public boolean hasPendingChanges() { return false; }
        @Override public void recordModified(TrackedState state) { }
        @Override public Snapshot takeNestedSnapshot(Function observer) { return null; }
        @Override public boolean isReadOnly() { return false; }
        @Override public void onObjectsInitialized() { }
        @Override public void release() { }
    }

    /**
     * Returns the id held in the pinning table under the snapshot's handle, or null once the pin
     * is released.
     */
    static Long pinned(Snapshot snapshot) {
        return SnapshotKernel.pinningTable.ids.get(snapshot.pinHandle);
    }

    @Test
    public void aSnapshotPinsTheLowestInvalidIdOfItsSet() {
        // The expected ids fit this order of lookup: an id from the array below the bound (3);
        // otherwise the lower word's lowest bit plus the bound (128 + 3 = 131); otherwise the
        // upper word's lowest bit plus the bound plus 64 (128 + 64 + 2 = 194).
        assertEquals(194L, (long) pinned(new Parent(5, new IdSet(0b100, 0, 128, null))));
        assertEquals(131L, (long) pinned(new Parent(5, new IdSet(0b100, 0b1000, 128, null))));
        assertEquals(3L, (long) pinned(new Parent(5, new IdSet(0b100, 0b1000, 128, new long[] {3, 9}))));
        // With nothing invalid, the snapshot's own id 5 is pinned.
        assertEquals(5L, (long) pinned(new Parent(5, NONE)));
        // Id 0 takes no pin and keeps handle -1.
        assertEquals(-1, new Parent(0, new IdSet(0b100, 0, 128, null)).pinHandle);
    }

    @Test
    public void disposeClosesTheIdAndUnpinsOnceAndTheCurrentSnapshotSwaps() {
        // Ids 2 and 3 are open.
        SnapshotKernel.openIds = new IdSet(0, 0b1100, 0, null);
        Snapshot snapshot = new Parent(3, NONE);
        int handle = snapshot.pinHandle;
        // Disposing snapshot 3 clears bit 3 and frees its pin handle.
        snapshot.dispose();
        assertEquals(0b100, SnapshotKernel.openIds.lowerSet);
        Snapshot next = new Parent(9, NONE);
        // The next snapshot reuses the freed handle.
        assertEquals(handle, next.pinHandle);
        // A second dispose does nothing; it does not release the handle that next now owns.
        snapshot.dispose();
        assertEquals(9L, (long) pinned(next));

        // swapCurrent installs this snapshot and returns the one it replaced, for restoreCurrent
        // to put back.
        Snapshot previous = snapshot.swapCurrent();
        assertSame(snapshot, SnapshotKernel.currentSnapshot.get());
        Snapshot.restoreCurrent(previous);
        assertSame(previous, SnapshotKernel.currentSnapshot.get());
    }

    @Test
    public void aReadOnlySnapshotNestsOnItsParentAndReleasesOnce() {
        Parent parent = new Parent(4, NONE);
        List<Object> seen = new ArrayList<>();
        // Construction marks the parent active once.
        ReadOnlySnapshot snapshot = new ReadOnlySnapshot(6, NONE, state -> seen.add("own " + state), parent);
        assertEquals(1, parent.nested);
        // A read-only snapshot refuses to record modifications.
        assertThrows(IllegalStateException.class, () -> snapshot.recordModified(null));

        // A nested snapshot is a sibling on the same parent. Its observer runs the new observer
        // first, then this snapshot's own.
        Snapshot sibling = snapshot.takeNestedSnapshot(state -> seen.add("nested " + state));
        assertEquals(2, parent.nested);
        assertSame(parent, ((ReadOnlySnapshot) sibling).parentSnapshot);
        sibling.readObserver().apply("x");
        assertEquals(List.of("nested x", "own x"), seen);
        // Without a new observer, the nested snapshot reuses this one's observer; this third
        // snapshot raises the parent's count to 3.
        assertSame(snapshot.readObserver, snapshot.takeNestedSnapshot(null).readObserver());

        SnapshotKernel.openIds = new IdSet(0, 1L << 6 | 1L << 4, 0, null);
        int handle = snapshot.pinHandle;
        // The first release marks the parent inactive (3 to 2), closes id 6 while leaving the
        // parent's id 4, and drops the pin. The second release changes nothing.
        snapshot.release();
        snapshot.release();
        assertEquals(2, parent.nested);
        assertEquals(1L << 4, SnapshotKernel.openIds.lowerSet);
        assertNull(SnapshotKernel.pinningTable.ids.get(handle));

        // Sharing the parent's id, it leaves that id open.
        ReadOnlySnapshot same = new ReadOnlySnapshot(4, NONE, null, parent);
        same.release();
        assertEquals(1L << 4, SnapshotKernel.openIds.lowerSet);
        // It never pinned, so its handle stays -1.
        assertEquals(-1, same.pinHandle);
    }

    @Test
    public void stateAndResultComeFromTheirSources() {
        StateSource source = new StateSource();
        // Readiness and value are read from the source each time, so changes there show up without
        // notifying the wrapper.
        ObservableStateValue value = new ObservableStateValue(source);
        assertFalse(value.isReady());
        source.state.setValue("loaded");
        source.ready = true;
        assertTrue(value.isReady());
        assertEquals("loaded", value.getValue());

        Object[] state = {new CachedValue() { }};
        DeferredValue deferred = () -> state[0];
        // Mode 0 returns a CachedValue as it is. Mode 1 casts to ComputedValue and fails on a
        // CachedValue. A FailedResult gives null in both modes.
        assertSame(state[0], new ResultSupplier(deferred, 0).get());
        assertThrows(ClassCastException.class, () -> new ResultSupplier(deferred, 1).get());
        state[0] = new FailedResult();
        assertNull(new ResultSupplier(deferred, 0).get());
        assertNull(new ResultSupplier(deferred, 1).get());
        state[0] = new ComputedValue() { };
        assertSame(state[0], new ResultSupplier(deferred, 1).get());
    }

    @Test
    public void aMapEntryReadsAndWritesItsSlotWhileTheMapStaysUnchanged() {
        ArrayBackedMap map = new ArrayBackedMap(new Object[] {"a", "b", null, null});
        // The entry is bound to index 1 of the map's key array.
        MapEntry entry = new MapEntry(map, 1);
        // No value has been stored yet, and reading it throws.
        assertThrows(NullPointerException.class, entry::getValue);
        // setValue returns the previous value: null first, then 2. The first write leaves a values
        // array as long as the key array.
        assertNull(entry.setValue(2));
        assertEquals(4, map.valuesArray.length);
        assertEquals(2, entry.setValue(3));
        assertEquals("b", entry.getKey());
        assertEquals(3, entry.getValue());
        // Equality and hash follow the Map.Entry contract, so a JDK entry with the same key and
        // value matches.
        assertEquals(entry, Map.entry("b", 3));
        assertNotEquals(entry, Map.entry("b", 2));
        assertEquals(Map.entry("b", 3).hashCode(), entry.hashCode());
        assertEquals("b=3", entry.toString());

        map.isReadOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(4));
        // A modCount change after the entry was made invalidates every access, even getKey.
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, entry::getKey);
    }

    @Test
    public void aResumedContinuationReentersItsOwnerFromItsLabel() {
        // The owner function returns the frame it is given, so invokeSuspend's result shows that
        // it re-entered with this continuation.
        SuspendingTaskContinuation task = new SuspendingTaskContinuation((time, argument, frame) -> frame, null);
        task.label = 2;
        assertSame(task, task.invokeSuspend("t"));
        // Resuming stores the result and sets the sign bit of label, keeping the label's low bits.
        assertEquals(2 | Integer.MIN_VALUE, task.label);
        assertEquals("t", task.result);

        SuspendingSourceContinuation source = new SuspendingSourceContinuation((first, second, frame) -> frame, task);
        source.label = 1;
        assertSame(source, source.invokeSuspend("s"));
        assertEquals(1 | Integer.MIN_VALUE, source.label);
        assertEquals("s", source.result);

        SuspendContinuation pipeline = new SuspendContinuation(task);
        pipeline.label = 3;
        // These two continuations hand back the argument and leave label untouched.
        assertEquals("p", pipeline.invokeSuspend("p"));
        assertEquals(3, pipeline.label);

        SuspendOperationsContinuation operations = new SuspendOperationsContinuation(task);
        operations.label = 1;
        assertEquals("o", operations.invokeSuspend("o"));
        assertEquals(1, operations.label);
    }

    @Test
    public void anAccessibilityKeyMergesToTheParentValueUnlessItIsNull() {
        AccessibilityKey key = new AccessibilityKey("Heading");
        // The parent's value wins unless it is null; then the child's value is used.
        assertEquals("parent", key.mergePolicy.apply("parent", "child"));
        assertEquals("child", key.mergePolicy.apply(null, "child"));
        assertFalse(key.important);
        // The one-argument constructor makes a key that is not important; passing 0 as the second
        // argument makes it important.
        assertTrue(new AccessibilityKey("Text", 0).important);
        assertEquals("AccessibilityKey: Heading", key.toString());
    }
}
