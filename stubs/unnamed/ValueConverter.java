// Stand-in for Compose's TwoWayConverter between a value and the vector that is animated.
package unnamed;

public final class ValueConverter {
    public final ActionHandler toVector;
    public final ActionHandler fromVector;

    public ValueConverter(ActionHandler toVector, ActionHandler fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
