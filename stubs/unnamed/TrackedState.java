// Stand-in for Compose's StateObject: a state that snapshots record writes to.
package unnamed;

public interface TrackedState {
}
