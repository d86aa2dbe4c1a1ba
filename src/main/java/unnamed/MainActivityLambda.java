/*
 * A supplier that builds one of several MainActivity-bound objects, chosen by the integer passed
 * at construction.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sageloch.tone.ui.MainActivity;

import java.util.Objects;
import java.util.function.Supplier;

public final class MainActivityLambda extends FunctionBase implements Supplier {
    public final int which;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int which) {
        super(0);
        this.which = which;
        this.activity = mainActivity;
    }

    @Override
    public final Object get() {
        MainActivity mainActivity = this.activity;
        // Cases 0, 1 and 2 are fixed, and every other value falls to the back-press dispatcher
        // branch.
        switch (this.which) {
            case 0:
                // When the activity has no intent, null extras are passed.
                return new SavedStateFactory(mainActivity.getApplication(), mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
            case 1:
                mainActivity.reportFullyDrawn();
                return UnitHolder.INSTANCE;
            case 2:
                // The callback is a case-1 lambda for the same activity, so invoking it calls
                // reportFullyDrawn.
                return new DrawReporter(mainActivity.drawExecutor, new MainActivityLambda(mainActivity, 1));
            default:
                BackPressDispatcher dispatcher = new BackPressDispatcher(new ActivityCallback(5, mainActivity));
                // Below API 33, the dispatcher is returned without being added to the lifecycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Registration must happen on the main thread
                    if (!Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, the registration is posted, so it runs after this
                        // method has already returned the dispatcher.
                        new Handler(Looper.getMainLooper()).post(new PostedTask(1, mainActivity, dispatcher));
                    } else {
                        mainActivity.lifecycleRegistry.addObserver(new DispatcherObserver(dispatcher, mainActivity));
                    }
                }
                return dispatcher;
        }
    }
}
