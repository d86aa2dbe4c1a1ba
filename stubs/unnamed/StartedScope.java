// Stand-in for Compose's LifecycleStartStopEffectScope.
package unnamed;

public interface StartedScope extends LifecycleOwnerRef {
}
