// Stand-in for Compose's LifecyclePauseOrDisposeEffectResult.
package unnamed;

public interface PauseHandle {
    void runOnPause();
}
