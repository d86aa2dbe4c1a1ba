// Stand-in for Compose's box measure policy.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy((Integer) alignment, propagateMinConstraints);
    }
}
