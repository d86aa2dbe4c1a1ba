// Stand-in for Compose's IntSize: a width and height packed in a long.
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
