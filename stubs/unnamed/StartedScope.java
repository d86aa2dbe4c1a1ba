// Stand-in for Compose's LifecycleStartStopEffectScope.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface StartedScope extends LifecycleOwner {
}
