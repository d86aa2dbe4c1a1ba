// Stand-in for the snapshot system's thread guard: measure-time state is made on the main thread only.
package unnamed;

import android.os.Looper;

public final class SnapshotGuard {
    private SnapshotGuard() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Measure state must be made on the main thread");
        }
    }
}
