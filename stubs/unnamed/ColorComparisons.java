// Stand-in for the equality of packed values (inline value classes compare their longs).
package unnamed;

public final class ColorComparisons {
    private ColorComparisons() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
