/*
 * Builds a RadioGroup with one button per SettingsOption and adds it to the composer. A tap goes
 * through composer.event to onSelect with that option's value.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class SelectionList {
    private SelectionList() {
    }

    /** One radio button per option, the current one checked; a tap hands the option's value on. */
    public static void show(List items, Object selected, Function onSelect, UiModifier modifier,
            ComposerRef composer, int changed) {
        RadioGroup group = new RadioGroup(composer.context);
        // items must hold SettingsOption objects, or the unchecked cast fails in this loop.
        for (SettingsOption option : (List<SettingsOption>) items) {
            RadioButton button = new RadioButton(composer.context);
            button.setText(option.label);
            button.setTextColor(SettingsRows.color(ColorRole.OnSurface, composer));
            group.addView(button);
            // Objects.equals also handles a null selected or value. When nothing matches, no
            // button is checked.
            button.setChecked(Objects.equals(option.value, selected));
            button.setOnClickListener(view -> composer.event(() -> onSelect.apply(option.value)));
        }
        // The modifier applies to the whole group, not to each button.
        modifier.applyTo(group);
        composer.add(group);
    }
}
