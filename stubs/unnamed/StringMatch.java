// Stand-in for Kotlin's equality intrinsic and state-flow factories.
package unnamed;

import java.util.Objects;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static StateCell newState(Object value) {
        return new StateCell(value);
    }

    public static StateCell stateOf(Object value) {
        return new StateCell(value);
    }
}
