// Stand-in for Compose's CompositionLocal: a key whose default comes from its factory on first use.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Supplier;

public final class CompositionKey {
    public final LazyValue defaultValue;
    public final int policy;

    public CompositionKey(Supplier defaultFactory, int policy) {
        this.defaultValue = new LazyValue(defaultFactory);
        this.policy = policy;
    }

    public Object defaultValue() {
        return this.defaultValue.getValue();
    }

    public Map.Entry<CompositionKey, Object> provides(Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }
}
