// Stand-in for Compose's IntOffset: an x and y packed in a long.
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
