// Stand-in for Compose's TwoWayConverter between a value and the vector that is animated.
package unnamed;

import java.util.function.Function;

public final class ValueConverter {
    public final Function toVector;
    public final Function fromVector;

    public ValueConverter(Function toVector, Function fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
