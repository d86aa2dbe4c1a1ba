package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleTransform implements DoubleUnaryOperator {
    public final ActionHandler curve;
    public final int kind;

    public DoubleTransform(ActionHandler curve, int kind) {
        this.kind = kind;
        this.curve = curve;
    }

    @Override
    public final double applyAsDouble(final double t) {
        Number value;
        // Both kinds call curve the same way. The result must be a non-null Number, or the cast or
        // doubleValue throws.
        switch (this.kind) {
            case 0: {
                value = (Number) this.curve.apply(t);
            }
            break;
            default: {
                value = (Number) this.curve.apply(t);
            }
        }

        return value.doubleValue();
    }
}
