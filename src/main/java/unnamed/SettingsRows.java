/*
 * Each method builds one View, styles it with a colour from the composition's theme role, and
 * appends it through composer.add. Sizes set the hierarchy: titles 18sp, rows 16sp, details 14sp.
 * Clicks and checked changes are wrapped in composer.event before reaching the callback, so
 * handlers run through the composer rather than straight from the View listener.
 */
package unnamed;

import android.graphics.Color;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The settings screen's rows, as Views in the composer's current container. */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void sectionTitle(String title, ComposerRef composer, int changed) {
        // Primary colour sets section titles apart from the plain rows.
        composer.add(text(title, 18, ColorRole.Primary, composer));
    }

    public static void sectionDetail(String detail, ComposerRef composer, int changed) {
        composer.add(text(detail, 14, ColorRole.OnSurfaceVariant, composer));
    }

    /** The choices of one setting, drawn by SettingsScreenContent kind 1. */
    public static void choiceList(List options, Object current, boolean unused, Function onChange,
            ComposerRef composer, int changed, int defaults) {
        // The options are copied into a new ArrayList, so later changes to the caller's list do
        // not reach this pass.
        new SettingsScreenContent(new ArrayList(options), current, onChange, UiModifier.EMPTY, 0).apply(composer, changed);
    }

    /** A switch row; detail, when given, is the second line. */
    public static void switchRow(String title, String detail, boolean checked, Function onChange,
            ComposerRef composer, int changed) {
        Switch row = new Switch(composer.context);
        row.setText(detail == null ? title : title + "\n" + detail);
        row.setTextColor(color(ColorRole.OnSurface, composer));
        row.setChecked(checked);
        // The listener is set after setChecked, so drawing the initial state does not fire
        // onChange. The Boolean on is what SettingsChangeHandler kinds 5 and 6 expect.
        row.setOnCheckedChangeListener((view, on) -> composer.event(() -> onChange.apply(on)));
        composer.add(row);
    }

    /**
     * setTextSize(float) takes scaled pixels, so sizes follow the user's font scale.
     */
    public static TextView text(String text, float sizeSp, ColorRole role, ComposerRef composer) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color(role, composer));
        return view;
    }

    /** The role's colour in the scheme that the composition provides. */
    public static int color(ColorRole role, ComposerRef composer) {
        // The theme colour is converted to a packed ARGB int, the form View colour setters take.
        return Color.toArgb(ThemeColorsKt.roleColor(role, composer));
    }
}
