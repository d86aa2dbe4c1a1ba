/*
 * Widgets.toggle shows the same label on and off, so checked is the only visible difference.
 */
package unnamed;

/** What a toggle shows: its label and whether it is on. */
public final class ToggleModel {
    public final String label;
    public final boolean checked;

    public ToggleModel(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
