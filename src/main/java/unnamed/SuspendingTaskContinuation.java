package unnamed;

public final class SuspendingTaskContinuation extends ContinuationBase {
    public Object result;
    public final SuspendingTask owner;
    public int label;

    public SuspendingTaskContinuation(SuspendingTask optimizationData, ContinuationBase cont) {
        this.owner = optimizationData;
        // owner is set before super(cont) runs. invokeSuspend calls back into this field.
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
