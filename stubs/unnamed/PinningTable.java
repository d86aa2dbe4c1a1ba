// Stand-in for Compose's snapshot pinning heap: the ids that open snapshots pin, one per handle.
package unnamed;

import java.util.ArrayList;

public final class PinningTable {
    /** Pinned id by handle; null where the handle is free for reuse. */
    public final ArrayList<Long> ids = new ArrayList<>();

    public int add(long id) {
        int handle = this.ids.indexOf(null);
        if (handle < 0) {
            this.ids.add(id);
            return this.ids.size() - 1;
        }
        this.ids.set(handle, id);
        return handle;
    }

    public void remove(int handle) {
        this.ids.set(handle, null);
    }
}
