// Stand-in for Kotlin's zero-argument function type.
package unnamed;

public interface ServiceFactory {
    Object get();
}
