// Stand-in for Kotlin's Continuation: where a suspended call goes on.
package unnamed;

/**
 * Empty, unlike Kotlin's Continuation, which declares context and resumeWith.
 */
public interface CoroutineContinuation {
}
