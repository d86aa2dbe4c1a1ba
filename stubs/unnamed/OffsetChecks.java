// Stand-in for Compose's offset mapping checks: a mapped offset must lie in the other text.
package unnamed;

public final class OffsetChecks {
    private OffsetChecks() {
    }

    public static void checkTransformed(int mapped, int length, int offset) {
        check("toTransformed", mapped, length, offset);
    }

    public static void checkOriginal(int mapped, int length, int offset) {
        check("toOriginal", mapped, length, offset);
    }

    private static void check(String name, int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException(name + " maps " + offset + " to " + mapped + ", outside [0, " + length + "]");
        }
    }
}
