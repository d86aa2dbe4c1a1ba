// Stand-in for Compose's resource and modifier helpers.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The stand-in's modifiers hold no composed parts, so they need no materializing. */
    public static UiModifier materializeModifier(ComposerRef composer, UiModifier modifier) {
        return modifier;
    }

    public static String getString(int id, ComposerRef composer) {
        return composer.context.getString(id);
    }

    public static String getFormattedString(int id, Object[] args, ComposerRef composer) {
        return composer.context.getString(id, args);
    }
}
