// Stand-in for Compose's Updater: a node value is applied when it is new or changed.
package unnamed;

import java.util.Objects;
import java.util.function.BiFunction;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Applies the value at once; Compose's Updater defers it to the applier and always applies
     * while inserting.
     */
    public static void update(Object setter, ComposerRef composer, Object value) {
        if (!Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            ((BiFunction) setter).apply(composer.container(), value);
        }
    }

    /** The key hash is set by update; a reused node keeps it, so there is nothing more to do. */
    public static void syncKeyHash(ComposerRef composer) {
    }
}
