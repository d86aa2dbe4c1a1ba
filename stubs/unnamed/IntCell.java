// Stand-in for Compose's MutableIntState; layout sets it.
package unnamed;

public final class IntCell {
    public volatile int value;

    public IntCell(int value) {
        this.value = value;
    }

    public int get() {
        return this.value;
    }

    public void set(int value) {
        this.value = value;
    }
}
