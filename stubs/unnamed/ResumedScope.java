// Stand-in for Compose's LifecycleResumePauseEffectScope.
package unnamed;

public interface ResumedScope extends LifecycleOwnerRef {
}
