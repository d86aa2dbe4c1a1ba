/*
 * Adapts a boxed Function into a DoubleUnaryOperator by boxing the input, applying curve and
 * unboxing the Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import java.util.function.Function;

public final class DoubleTransform implements DoubleUnaryOperator {
    public final Function curve;
    public final int kind;

    public DoubleTransform(Function curve, int kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final double applyAsDouble(final double t) {
        Number value;
        // Every kind takes the same path, so kind has no effect on the result.
        switch (this.kind) {
            case 0: {
                value = (Number) this.curve.apply(t);
            }
            break;
            default: {
                value = (Number) this.curve.apply(t);
            }
        }

        // A null or non-Number result from curve throws here.
        return value.doubleValue();
    }
}
