// Stand-in for a mutable state flow: one observable value.
package unnamed;

import java.util.Objects;

public final class StateCell implements MutableValue, MutableStateHolder {
    public volatile Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    /** Compare-and-set; a null expect sets the value whatever it holds. */
    public synchronized boolean update(Object expect, Object value) {
        // In kotlinx compareAndSet, a null expect matches only a null value.
        if (expect != null && !Objects.equals(expect, this.value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
