/*
 * Holds the saved values, callback, label and result for SuspendOperations.execute between
 * suspensions. invokeSuspend sets label's sign bit and re-enters execute with null for every other
 * argument, so state comes only from these fields.
 */
package unnamed;

import java.util.function.Function;

public final class SuspendOperationsContinuation extends ContinuationBase {
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Function callback;
    public Object fourthValue;
    public Object fifthValue;
    public Object sixthValue;
    public Object seventhValue;
    public Object eighthValue;
    public Object result;
    public int label;

    public SuspendOperationsContinuation(CoroutineContinuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, null, null, null, this);
    }
}
