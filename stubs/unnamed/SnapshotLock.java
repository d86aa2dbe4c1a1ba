// Stand-in for Compose's snapshot lock object.
package unnamed;

public final class SnapshotLock {
}
