// Stand-in for AndroidX's LifecycleRegistry: hands each event to the observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    public final LifecycleOwnerRef owner;
    public final List<LifecycleEventListener> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwnerRef owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventListener observer) {
        this.observers.add(observer);
    }

    public void handle(LifecycleEvent event) {
        for (LifecycleEventListener observer : new ArrayList<>(this.observers)) {
            observer.onStateChanged(this.owner, event);
        }
    }
}
