/*
 * Builds app services by kind, a fresh object on each get(): kinds 0 to 4 give preferences, the
 * song store over the files directory, a song list model over the app's store, a tone generator or
 * app settings. Any other kind cancels the controller's pending stopTask, clears its state and
 * returns UnitHolder.INSTANCE.
 */
package unnamed;

import com.sageloch.tone.ToneApp;

import java.util.function.Supplier;

public final class ServiceProvider implements Supplier {
    public final int kind;
    public final ToneApp app;

    public ServiceProvider(ToneApp toneApp, int kind) {
        this.kind = kind;
        this.app = toneApp;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ToneApp toneApp = this.app;
        switch (kind) {
            case 0: {
                return new TonePreferences(toneApp);
            }
            case 1: {
                return new SongStore(toneApp.getFilesDir());
            }
            case 2: {
                return new SongListModel(toneApp.songStore());
            }
            case 3: {
                // The generator takes its preferences from app.engine instead of building new
                // ones, and its focus manager is given a kind-5 provider, which runs the default
                // branch.
                return new ToneGenerator((TonePreferences) toneApp.engine.getValue(),
                        new AudioFocusManager(toneApp, new ServiceProvider(toneApp, 5)));
            }
            case 4: {
                return new AppSettings(toneApp);
            }
            default: {
                ToneGenerator controller = toneApp.controller();
                controller.handler.removeCallbacks(controller.stopTask);
                controller.state.setValue(null);
                return UnitHolder.INSTANCE;
            }
        }
    }
}
