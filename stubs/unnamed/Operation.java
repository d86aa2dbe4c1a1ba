// Stand-in for a recorded operation: it takes inputs and hands values on when executed.
package unnamed;

public abstract class Operation {
    public final int inputCount;
    public final int outputCount;
    public final int flags;

    public Operation(int inputCount, int outputCount, int flags) {
        this.inputCount = inputCount;
        this.outputCount = outputCount;
        this.flags = flags;
    }

    public abstract void execute(Operands input, ValueSink sink, ApplyContext context, SizeInfo size, OperationScope scope);
}
