// Stand-in for the hash step of Kotlin's generated hashCode methods.
package unnamed;

public final class StdUtils {
    private StdUtils() {
    }

    /** One step of a hash fold: (hash + value's hash) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
