// Stand-in for AndroidX's OnBackPressedDispatcher: back runs the fallback, also from the platform's back callback.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackPressDispatcher {
    public final Runnable fallback;

    public BackPressDispatcher(ActivityCallback fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        // This always runs the fallback; AndroidX first calls the last enabled registered
        // callback.
        this.fallback.run();
    }

    public void setInvoker(OnBackInvokedDispatcher invoker) {
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }
}
