package unnamed;

public final class SuspendContinuation extends ResumableFrame {
    public Pipeline second;
    public ObjectHolder firstRef;
    public ValueHolder secondRef;
    public FlowSource flow;
    public ObjectHolder thirdRef;
    public Object result;
    public int label;

    @Override
    public final Object invokeBody(Object result) {
        // Store the result and flag the frame as resumed before re-entering the call
        this.result = result;

        // Setting the sign bit marks this frame as resumed while the low bits of label still hold
        // the state.
        this.label |= Integer.MIN_VALUE;

        return Pipeline.execute(null, null, null, null, null, 0L, this);
    }

    public SuspendContinuation(Resumable completion) {
        super(completion);
    }
}
