// Stand-in for ComponentActivity's observer that hands the platform's back dispatcher over once the activity is created.
package unnamed;

import com.sageloch.tone.ui.MainActivity;

public final class DispatcherObserver implements LifecycleEventListener {
    public final BackPressDispatcher dispatcher;
    public final MainActivity activity;

    public DispatcherObserver(BackPressDispatcher dispatcher, MainActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwnerRef source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            this.dispatcher.setInvoker(this.activity.getOnBackInvokedDispatcher());
        }
    }
}
