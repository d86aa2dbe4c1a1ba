// Stand-in for Kotlin's string template concatenation.
package unnamed;

public final class StdUtils {
    private StdUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a hash fold: (hash + value's hash) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
