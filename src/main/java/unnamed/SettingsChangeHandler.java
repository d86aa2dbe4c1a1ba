/*
 * Turns a chosen value into an edit of SettingsState and hands it to AppSettings.change. The edit
 * is applied to whatever current state the controller passes in.
 */
package unnamed;

import java.util.function.Function;

/**
 * Changes one setting through the controller. Kind: 0 instrument, 1 note names, 2 tuning, 3 play
 * style, 4 auto stop seconds, 5 keep screen on, 6 haptics.
 */
public final class SettingsChangeHandler implements Function {
    public final AppSettings controller;
    public final int kind;

    public SettingsChangeHandler(AppSettings controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The lambda captures value now and builds the new state later from the current state it
        // receives.
        this.controller.change(current -> changed((SettingsState) current, value));
        return UnitHolder.INSTANCE;
    }

    public SettingsState changed(SettingsState s, Object value) {
        ToneConfig t = s.tone;
        // Only kinds 0 and 2 rebuild ToneConfig. For any other kind t stays the same instance, so
        // the tone part is unchanged.
        switch (this.kind) {
            case 0:
                t = new ToneConfig(t.a4, t.octave, t.chord, t.tuning, (Instrument) value);
                break;
            case 2:
                t = new ToneConfig(t.a4, t.octave, t.chord, (Tuning) value, t.instrument);
                break;
            default:
                break;
        }
        // value must have the kind's type: kind 4 unboxes an Integer and kinds 5 and 6 unbox a
        // Boolean, so null there throws NullPointerException and a wrong type throws
        // ClassCastException. An unknown kind such as 7 returns a state equal to s.
        return new SettingsState(t, s.timbre, s.arpeggio, this.kind == 1 ? (NoteNames) value : s.accidentals,
                this.kind == 3 ? (PlayStyle) value : s.playStyle,
                this.kind == 4 ? (Integer) value : s.autoStopSeconds, s.volume,
                this.kind == 5 ? (Boolean) value : s.keepScreenOn, this.kind == 6 ? (Boolean) value : s.haptics,
                s.selected);
    }
}
