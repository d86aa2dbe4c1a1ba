/*
 * A label holder that Widgets.chip turns into a Button's text.
 */
package unnamed;

/** What a chip shows. */
public final class ChipModel {
    public final String label;

    public ChipModel(String label) {
        this.label = label;
    }
}
