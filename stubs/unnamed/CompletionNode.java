// Stand-in for kotlinx.coroutines' JobNode: a handler run on a job's completion or cancellation.
package unnamed;

public interface CompletionNode {
}
