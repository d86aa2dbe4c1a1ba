package unnamed;

import com.sageloch.tone.ToneApp;

/** The settings screen's controller: hands each change to the tone controller. */
public final class AppSettings {
    public final ToneApp app;

    public AppSettings(ToneApp app) {
        this.app = app;
    }

    public void change(ActionHandler edit) {
        this.app.controller().applyConfig(edit);
    }
}
