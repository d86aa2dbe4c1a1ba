// Stand-in for kotlinx.coroutines' CompletedExceptionally: the state of a deferred value that failed.
package unnamed;

public final class FailedResult {
}
