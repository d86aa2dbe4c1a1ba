/*
 * Supplier that reads the source's current state and returns it, or null when that state is a
 * FailedResult.
 */
package unnamed;

import java.util.function.Supplier;

public final class ResultSupplier implements Supplier {
    public final DeferredValue source;
    public final int kind;

    public ResultSupplier(DeferredValue source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object state;
        switch (this.kind) {
            case 0: {
                state = this.source.currentState();
                // Kind 0 casts to CachedValue, any other kind to ComputedValue, so a state of
                // another type throws ClassCastException.
                return (CachedValue) (state instanceof FailedResult ? null : state);
            }
            default: {
                state = this.source.currentState();
                return (ComputedValue) (state instanceof FailedResult ? null : state);
            }
        }
    }
}
