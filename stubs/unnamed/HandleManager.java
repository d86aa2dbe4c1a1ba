// Stand-in for Compose's text input session: it tells the platform the new layout while it is its service's current session.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class HandleManager {
    public final Registry registry;
    public final Controller controller;

    public HandleManager(Registry registry, Controller controller) {
        this.registry = registry;
        this.controller = controller;
    }

    /** The text input service: one session is current at a time. */
    public static final class Registry {
        public final AtomicReference<HandleManager> current = new AtomicReference<>();
    }

    /** The platform input service. */
    public interface Controller {
        void update(TextValue value, OffsetMapping mapping, HandleSet layout, IndexedAction toScreen, Bounds textBounds, Bounds boxBounds);
    }
}
