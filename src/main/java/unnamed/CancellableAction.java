/*
 * Supplier whose kind picks the callback: 0 calls target.onConfirm(), any other value calls
 * target.onCancel(). Both return UnitHolder.INSTANCE.
 */
package unnamed;

import java.util.function.Supplier;

public final class CancellableAction implements Supplier {
    public final int kind;
    public final DialogCallback target;

    public CancellableAction(final DialogCallback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                target.onConfirm();
                return UnitHolder.INSTANCE;
            }
            default: {
                target.onCancel();
                return UnitHolder.INSTANCE;
            }
        }
    }
}
