/*
 * Holds a white point as x, y chromaticity and converts it to XYZ with Y normalized to 1. Equality
 * and hashing compare both coordinates through Float, so NaN equals NaN but 0.0 differs from -0.0.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // Example: x = 0.3127 and y = 0.3290 give X ≈ 0.9505 and Z ≈ 1.0891. A y of zero makes X
        // and Z infinite or NaN.
        float X = x / y;
        float Y = 1.0f;
        float Z = (Y - x - y) / y;
        return new float[]{X, Y, Z};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint that = (WhitePoint) other;
        return Float.compare(this.chromaticityX, that.chromaticityX) == 0
                && Float.compare(this.chromaticityY, that.chromaticityY) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.chromaticityY) + Float.hashCode(this.chromaticityX) * 31;
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ")";
    }
}
