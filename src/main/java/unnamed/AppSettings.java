/*
 * An edit reaches SettingsState only through ToneGenerator.applyConfig. It is passed as a function
 * of the current settings, not as a finished state.
 */
package unnamed;

import com.sageloch.tone.ToneApp;

import java.util.function.Function;

/** The settings screen's controller: hands each change to the tone controller. */
public final class AppSettings {
    public final ToneApp app;

    public AppSettings(ToneApp app) {
        this.app = app;
    }

    public void change(Function edit) {
        this.app.controller().applyConfig(edit);
    }
}
