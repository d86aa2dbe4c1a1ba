// Stand-in for AndroidX's SavedStateViewModelFactory: what view models of the activity are made from.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import com.sageloch.tone.ui.MainActivity;

public final class SavedStateFactory {
    public final Application application;
    public final MainActivity owner;
    public final Bundle defaultArgs;

    public SavedStateFactory(Application application, MainActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
