// Stand-in for ComposableSlots' restart lambda (kind 5): renders the slots again, forced.
package unnamed;

import java.util.function.BiFunction;

public final class RenderCallback implements BiFunction {
    public final int changed;
    public final int kind;
    public final ComposableSlots slots;
    public final RenderScope owner;

    public RenderCallback(int changed, int kind, ComposableSlots slots, RenderScope owner) {
        this.changed = changed;
        this.kind = kind;
        this.slots = slots;
        this.owner = owner;
    }

    @Override
    public Object apply(Object composer, Object force) {
        this.slots.render(this.owner, (ComposerRef) composer, IdGenerator.updateChangedFlags(this.changed | 1));
        return UnitHolder.INSTANCE;
    }
}
