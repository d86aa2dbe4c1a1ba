/*
 * Stores the result, sets label's sign bit and resumes by calling owner.run with 0L, null and this
 * continuation; result and label are its only saved state.
 */
package unnamed;

public final class SuspendingTaskContinuation extends ContinuationBase {
    public Object result;
    public final SuspendingTask owner;
    public int label;

    public SuspendingTaskContinuation(SuspendingTask owner, ContinuationBase cont) {
        super(cont);
        // invokeSuspend calls back into this field.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
