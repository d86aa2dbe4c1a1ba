// Stand-in for Compose's MutatorMutex: one gesture changes the slider at a time.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A second holder waits here; Compose's MutatorMutex cancels the running mutation instead.
 */
public final class MutationLock extends ReentrantLock {
}
