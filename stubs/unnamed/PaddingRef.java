// Stand-in for Compose's PaddingValues, in pixels.
package unnamed;

/**
 * Fixed start and end fields, unlike Compose's PaddingValues, which gives each side in Dp for a
 * layout direction.
 */
public final class PaddingRef {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public PaddingRef(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
