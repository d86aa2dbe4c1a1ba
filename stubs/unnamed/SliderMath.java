// Stand-in for Compose's slider tick snapping.
package unnamed;

public final class SliderMath {
    private SliderMath() {
    }

    /** The tick (a fraction of min..max) nearest to value, or value itself when there are no ticks. */
    public static float snapToTick(float value, float[] tickFractions, float min, float max) {
        float snapped = value;
        for (float fraction : tickFractions) {
            float tick = UiUtils.lerp(min, max, fraction);
            if (snapped == value || Math.abs(tick - value) < Math.abs(snapped - value)) {
                snapped = tick;
            }
        }
        return snapped;
    }
}
