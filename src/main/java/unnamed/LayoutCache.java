package unnamed;

public final class LayoutCache {
    public final LayoutDirectionValue owner;
    public final TextStyleSpec first;
    public final DensitySpec second;
    public final FontResolver third;
    public final TextStyleSpec measured;
    public float cachedWidth;
    public float cachedHeight;

    public LayoutCache(LayoutDirectionValue owner, TextStyleSpec first, DensitySpec second, FontResolver third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        // Derived once from first and owner; it is not updated if those change.
        this.measured = StyleResolver.resolveDefaults(first, owner);
        // NaN means no size is cached yet.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public static LayoutCache instance;
}
