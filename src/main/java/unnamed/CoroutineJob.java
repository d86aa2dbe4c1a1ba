/*
 * Declares the job contract: start, check activity, cancel with a cause, join through a
 * continuation, and register completion or cancellation handlers that hand back disposers.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.function.Function;

public interface CoroutineJob extends ContextElement {
    void cancelWith(CancellationException cause);

    CancellationException getCancellationException();

    boolean start();

    boolean isActive();

    ChildLink invokeOnCompletion(ChildJobRef handler);

    Object join(CoroutineContinuation continuation);

    Disposer onCancel(Function handler);

    Disposer invokeHandler(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);
}
