/*
 * Defines an operation that copies its first three input values into the sink, in order, without
 * reading the context, size or scope; DEFAULT uses three inputs, zero outputs and flags 2.
 */
package unnamed;

public final class ColorTripleShader extends Operation {
    public static final ColorTripleShader DEFAULT = new ColorTripleShader(3, 0, 2);

    public ColorTripleShader(int inputCount, int outputCount, int flags) {
        super(inputCount, outputCount, flags);
    }

    @Override
    public void execute(Operands input, ValueSink sink, ApplyContext context, SizeInfo size, OperationScope scope) {
        sink.put(input.valueAt(0), input.valueAt(1), input.valueAt(2));
    }
}
