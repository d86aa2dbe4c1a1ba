// Stand-in for ComponentActivity's observer that hands the platform's back dispatcher over once the activity is created.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sageloch.tone.ui.MainActivity;

public final class DispatcherObserver implements LifecycleEventObserver {
    public final BackPressDispatcher dispatcher;
    public final MainActivity activity;

    public DispatcherObserver(BackPressDispatcher dispatcher, MainActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            this.dispatcher.setInvoker(this.activity.getOnBackInvokedDispatcher());
        }
    }
}
