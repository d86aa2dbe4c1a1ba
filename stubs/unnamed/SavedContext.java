// Stand-in for the coroutine context that a suspended frame keeps.
package unnamed;

public interface SavedContext {
}
