// Stand-in for Kotlin's collection overflow check.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
