// Stand-in for Kotlin's four-argument function type.
package unnamed;

public interface FourArgCallback {
    Object load(Object first, Object second, Object third, Object fourth);
}
