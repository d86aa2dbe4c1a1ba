// Stand-in for Kotlin's BaseContinuationImpl: the frame of a suspend function, resumed through invokeSuspend.
package unnamed;

public abstract class ContinuationBase implements CoroutineContinuation {
    /** The caller's continuation, to go on with once this function is done. */
    public final CoroutineContinuation completion;

    public ContinuationBase(CoroutineContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
