// Stand-in for a state that tells whether its value is ready.
package unnamed;

public interface ReadyState {
    boolean isReady();
}
