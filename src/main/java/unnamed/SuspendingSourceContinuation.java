/*
 * Carries the result, saved context, saved value and label for SuspendingSource.process;
 * invokeSuspend sets label's sign bit and calls process again with null arguments and itself.
 */
package unnamed;

public final class SuspendingSourceContinuation extends ContinuationBase {
    public Object result;
    public SavedContext savedContext;
    public SavedValue savedValue;
    public final SuspendingSource owner;
    public int label;

    public SuspendingSourceContinuation(SuspendingSource owner, ContinuationBase cont) {
        super(cont);
        // invokeSuspend re-enters process through owner.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
