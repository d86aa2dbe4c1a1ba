// Stand-in for Compose's MeasurePolicy: how a node places its children.
package unnamed;

public final class LayoutPolicy {
    public final int gravity;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(int gravity, boolean propagateMinConstraints) {
        this.gravity = gravity;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
