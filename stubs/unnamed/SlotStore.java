// Stand-in for a slot Store that hands its edits to a handler.
package unnamed;

import java.util.function.Function;

public final class SlotStore implements Store {
    public final Function edits;

    public SlotStore(Function edits) {
        this.edits = edits;
    }
}
