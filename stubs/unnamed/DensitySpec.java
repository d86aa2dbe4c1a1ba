// Stand-in for Compose's Density: pixels per dp and the font scale, equal by value.
package unnamed;

public final class DensitySpec {
    public final float density;
    public final float fontScale;

    public DensitySpec(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensitySpec && ((DensitySpec) other).density == this.density && ((DensitySpec) other).fontScale == this.fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}
