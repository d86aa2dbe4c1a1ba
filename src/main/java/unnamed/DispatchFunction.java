/*
 * Composable callback that renders either a chip or a toggle for its target, chosen by variant,
 * passing along the enabled flag and click supplier and returning the unit value.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public final class DispatchFunction implements BiFunction {

    public final int variant;

    public final Object target;

    public final boolean enabled;

    public final Supplier onClick;

    public DispatchFunction(Object target, boolean enabled, Supplier onClick, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object composerArg, Object changedArg) {
        // Variant 0 treats target as a ChipModel; any other value treats it as a ToggleModel, so a
        // target of the other type fails with ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                ChipModel chip = (ChipModel) this.target;
                ComposerRef composer = (ComposerRef) composerArg;
                Widgets.chip(chip, this.enabled, this.onClick, composer, IdGenerator.updateChangedFlags(49));
                return UnitHolder.INSTANCE;
            default:
                ToggleModel toggle = (ToggleModel) this.target;
                ComposerRef toggleComposer = (ComposerRef) composerArg;
                Widgets.toggle(toggle, this.enabled, this.onClick, toggleComposer, IdGenerator.updateChangedFlags(1));
                return UnitHolder.INSTANCE;
        }
    }
}
