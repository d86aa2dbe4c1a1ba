// Stand-in for Kotlin's string helpers (replace, toIntOrNull).
package unnamed;

public final class StringEdits {
    private StringEdits() {
    }

    public static String withoutChar(String text, char removed) {
        return text.replace(String.valueOf(removed), "");
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
