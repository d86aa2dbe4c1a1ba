// Stand-in for a slot Store that hands its edits to a handler.
package unnamed;

public final class SlotStore implements Store {
    public final ActionHandler edits;

    public SlotStore(ActionHandler edits) {
        this.edits = edits;
    }
}
