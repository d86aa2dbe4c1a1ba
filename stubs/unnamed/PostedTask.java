// Stand-in for ComponentActivity's task (kind 1) that registers the back observer on the main thread.
package unnamed;

import com.sageloch.tone.ui.MainActivity;

public final class PostedTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final BackPressDispatcher dispatcher;

    public PostedTask(int kind, MainActivity activity, BackPressDispatcher dispatcher) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        this.activity.lifecycleRegistry.addObserver(new DispatcherObserver(this.dispatcher, this.activity));
    }
}
