/*
 * value is compared against the current setting with Objects.equals, so its type needs value
 * equality.
 */
package unnamed;

/** One choice of a settings row: the value it stands for and its label. */
public final class SettingsOption {
    public final Object value;
    public final String label;

    public SettingsOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
