/*
 * chip and toggle differ only in the View they build. add sets whether it is enabled, routes its
 * click through composer.event to onClick, and appends it to the composer's current container. A
 * disabled View receives no user clicks, so onClick never runs for it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import java.util.function.Supplier;

/** Chips and toggles as Views in the composer's current container; a click runs onClick. */
public final class Widgets {
    private Widgets() {
    }

    public static void chip(ChipModel chip, boolean enabled, Supplier onClick, ComposerRef composer, int changed) {
        Button view = new Button(composer.context);
        view.setText(chip.label);
        add(view, enabled, onClick, composer);
    }

    public static void toggle(ToggleModel toggle, boolean enabled, Supplier onClick, ComposerRef composer,
            int changed) {
        ToggleButton view = new ToggleButton(composer.context);
        view.setTextOn(toggle.label);
        // The same text on and off, so ToggleButton's default on/off texts never show.
        view.setTextOff(toggle.label);
        view.setChecked(toggle.checked);
        add(view, enabled, onClick, composer);
    }

    public static void add(View view, boolean enabled, Supplier onClick, ComposerRef composer) {
        view.setEnabled(enabled);
        // The result of onClick is discarded; the event only runs it.
        view.setOnClickListener(v -> composer.event(onClick::get));
        composer.add(view);
    }
}
