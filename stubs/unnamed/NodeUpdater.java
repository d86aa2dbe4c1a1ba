// Stand-in for Compose's Updater: a node value is applied when it is new or changed.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void update(Object setter, ComposerRef composer, Object value) {
        if (!Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            ((TwoArgCallback) setter).invoke(composer.container(), value);
        }
    }

    /** The key hash is set by update; a reused node keeps it, so there is nothing more to do. */
    public static void syncKeyHash(ComposerRef composer) {
    }
}
