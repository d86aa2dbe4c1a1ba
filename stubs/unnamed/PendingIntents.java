// Stand-in for the text toolbar's helper that fires a RemoteAction's PendingIntent.
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

public final class PendingIntents {
    private PendingIntents() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled action has nothing left to do; the click is still handled.
            Log.w("PendingIntents", "action intent was cancelled", e);
        }
    }
}
