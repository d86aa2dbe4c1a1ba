/*
 * Holds the inputs for laying out text (direction, style, density, font resolver), one style
 * resolved from them, and a cached width and height.
 */
package unnamed;

public final class LayoutCache {
    public final LayoutDirectionValue layoutDirection;
    public final TextStyleSpec style;
    public final DensitySpec density;
    public final FontResolver fontResolver;
    public final TextStyleSpec measured;
    public float cachedWidth;
    public float cachedHeight;

    public LayoutCache(LayoutDirectionValue layoutDirection, TextStyleSpec style, DensitySpec density, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        // Derived once from style and layoutDirection; it is not updated if those change.
        this.measured = StyleResolver.resolveDefaults(style, layoutDirection);
        // Both sizes start as NaN, and every comparison with NaN is false, so they match no real
        // measurement until assigned.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public static LayoutCache instance;
}
