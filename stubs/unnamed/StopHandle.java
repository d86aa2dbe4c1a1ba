// Stand-in for Compose's LifecycleStopOrDisposeEffectResult.
package unnamed;

public interface StopHandle {
    void runOnStop();
}
