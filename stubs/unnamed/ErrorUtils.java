// Stand-in for Kotlin's failure intrinsics; each throws.
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
