// Stand-in for Kotlin's synchronized lazy: the initializer runs once, on the first getValue.
package unnamed;

public final class LazyValue {
    public ServiceFactory initializer;
    public Object value;

    public LazyValue(ServiceFactory initializer) {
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
