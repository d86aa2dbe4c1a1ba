// Stand-in for Compose's animateValueAsState: a remembered state that springs to each new target.
package unnamed;

/**
 * Unlike Compose, finishedListener and label are ignored, and a spec that is not a SpringConfig
 * fails its cast.
 */
public final class ValueAnimations {
    private ValueAnimations() {
    }

    public static AnimatedState animateValue(Object target, ValueConverter converter, MotionSpec spec,
            Object finishedListener, String label, ComposerRef composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new AnimatedState(target, converter);
            composer.updateRememberedValue(state);
        }
        ((AnimatedState) state).animateTo(target, converter, (SpringConfig) spec);
        return (AnimatedState) state;
    }
}
