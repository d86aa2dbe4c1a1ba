// Stand-in for ComponentActivity's back fallback (kind 5): the activity's own back, which finishes it.
package unnamed;

import com.sageloch.tone.ui.MainActivity;

public final class ActivityCallback implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
