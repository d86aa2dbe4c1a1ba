package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Pipeline second;
    public ValueHolder firstRef;
    public ValueHolder secondRef;
    public FlowSource flow;
    public ValueHolder thirdRef;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result and flag the frame as resumed before re-entering the call
        this.result = result;

        // Setting the sign bit marks this frame as resumed while the low bits of label still hold
        // the state.
        this.label |= Integer.MIN_VALUE;

        return Pipeline.execute(null, null, null, null, null, 0L, this);
    }

    public SuspendContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
