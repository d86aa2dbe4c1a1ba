// Stand-in for Kotlin's one-argument function type.
package unnamed;

public interface ActionHandler {
    Object apply(Object value);
}
