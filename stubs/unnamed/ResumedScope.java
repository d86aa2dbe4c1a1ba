// Stand-in for Compose's LifecycleResumePauseEffectScope.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ResumedScope extends LifecycleOwner {
}
