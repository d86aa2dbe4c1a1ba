// Stand-in for the set a measure scope keeps of items not yet placed.
package unnamed;

import java.util.HashSet;

public final class PendingSet extends HashSet<Object> {
}
