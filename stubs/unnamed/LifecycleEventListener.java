// Stand-in for AndroidX's LifecycleEventObserver.
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleOwnerRef source, LifecycleEvent event);
}
