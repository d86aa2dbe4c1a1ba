// Stand-in for the compiled two-argument lambdas: 27 is a semantics key's default merge policy.
package unnamed;

import java.util.function.BiFunction;

public final class IndexedLambda implements BiFunction {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    /** Keeps the parent's value unless it is null. */
    @Override
    public Object apply(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
