// Stand-in for measuring a Compose Painter at a density.
package unnamed;

public final class PainterMetrics {
    private PainterMetrics() {
    }

    /** The painter's dp size in pixels at the given density. */
    public static long measure(PainterSource painter, float density) {
        long size = painter.intrinsicSize();
        return SizeUtils.pack(SizeUtils.width(size) * density, SizeUtils.height(size) * density);
    }
}
