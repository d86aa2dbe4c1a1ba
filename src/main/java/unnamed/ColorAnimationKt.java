/*
 * Starts a color animation through the composer, keeping a color-to-vector converter remembered
 * across recompositions and rebuilding it only when the color's color space changes.
 */
package unnamed;

public abstract class ColorAnimationKt {

    static {
        SharedUtils.spring(0.0f, 0.0f, null, 7);
    }

    public static final AnimatedState animateColor(long color, MotionSpec spec, ComposerRef composer) {
        boolean changed = composer.changed(ColorValue.colorSpace(color));
        Object remembered = composer.rememberedValue();
        // The converter is remembered per color space
        if (changed || remembered == ComposerConstants.EMPTY) {
            android.graphics.ColorSpace colorSpace = ColorValue.colorSpace(color);
            ColorToVector toVector = ColorToVector.INSTANCE;
            // The reverse converter is given this color's color space.
            VectorToColor fromVector = new VectorToColor(1, colorSpace);
            ValueConverter created = new ValueConverter(toVector, fromVector);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        ValueConverter converter = (ValueConverter) remembered;
        return ValueAnimations.animateValue(new ColorValue(color), converter, spec, null, "ColorAnimation", composer, 0, 8);
    }
}
