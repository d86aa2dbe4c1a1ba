// Stand-in for Compose's MutableFloatState.
package unnamed;

public final class FloatCell {
    /**
     * A plain volatile field, so reads are not observed and writes trigger nothing, unlike
     * Compose's snapshot state.
     */
    public volatile float value;

    public FloatCell(float value) {
        this.value = value;
    }

    public float get() {
        return this.value;
    }

    public void set(float value) {
        this.value = value;
    }
}
