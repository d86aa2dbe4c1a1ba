// Stand-in for Kotlin's synchronized lazy: the initializer runs once, on the first getValue.
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier initializer;
    public Object value;

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.get();
            this.initializer = null;
        }
        return this.value;
    }
}
