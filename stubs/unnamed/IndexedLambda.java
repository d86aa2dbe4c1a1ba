// Stand-in for the compiled two-argument lambdas: 27 is a semantics key's default merge policy.
package unnamed;

public final class IndexedLambda implements TwoArgCallback {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    /** Keeps the parent's value unless it is null. */
    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
