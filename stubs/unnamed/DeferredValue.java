// Stand-in for kotlinx.coroutines' Deferred: a value being computed, read through its current state.
package unnamed;

public interface DeferredValue {
    Object currentState();
}
