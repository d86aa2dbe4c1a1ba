/*
 * A foreground text style backed by a single packed colour value. It carries no brush, and its
 * alpha is read from the packed colour.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    /**
     * An unspecified colour is rejected here; callers must pass TextForegroundStyle.Unspecified
     * for that case.
     */
    public ColorStyle(long value) {
        this.value = value;
        // The colour is stored before the check, but the constructor throws, so no instance with
        // an unspecified value escapes.
        boolean valid = value != ColorValue.UNSPECIFIED;
        if (!valid) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long color() {
        return this.value;
    }

    @Override
    public final BrushBase brush() {
        // A plain colour style has no brush, so callers must use color() for this style.
        return null;
    }

    @Override
    public final float alpha() {
        return ColorValue.alpha(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStyle)) return false;
        ColorStyle that = (ColorStyle) other;
        // Equality goes through ColorComparisons instead of comparing the two longs directly.
        return ColorComparisons.equal(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValue.format(this.value) + ")";
    }
}
