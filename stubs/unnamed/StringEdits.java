// Stand-in for Kotlin's toIntOrNull.
package unnamed;

public final class StringEdits {
    private StringEdits() {
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
