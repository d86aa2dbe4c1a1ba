// Stand-in for Compose's MutableVector of slot items.
package unnamed;

import java.util.ArrayList;

public final class SlotList extends ArrayList<Object> {
}
