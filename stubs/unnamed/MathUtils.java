// Stand-in for Kotlin's range helpers (coerceIn).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Gives min when min exceeds max, as clampInt does; Kotlin's coerceIn throws
     * IllegalArgumentException there.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Provides a composition local's value to the content. */
    public static void provideLocal(Object provided, Object content, ComposerRef composer, int changed) {
        composer.provide(provided, (ComposableBlock) content, changed);
    }

    /** Runs a suspending block in a scope of its own; it returns COROUTINE_SUSPENDED when it suspends. */
    public static Object runScoped(SuspendBlock block, CoroutineContinuation continuation) {
        return block.run(continuation);
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
