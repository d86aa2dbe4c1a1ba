// Stand-in for Compose's spring().
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Bits 1, 2 and 4 of mask take the defaults: no bounce, medium stiffness, no threshold. */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
