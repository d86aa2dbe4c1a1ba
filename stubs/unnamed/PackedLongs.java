// Stand-in for the equality of packed colours; the same comparison as ColorComparisons.
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return ColorComparisons.equal(first, second);
    }
}
