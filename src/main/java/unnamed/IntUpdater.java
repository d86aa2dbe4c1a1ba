/*
 * Given the current SettingsState, returns a copy with only selected replaced.
 */
package unnamed;

import java.util.function.Function;

/** Settings update from ToneGenerator.play: stores the played pitch class as selected. */
public final class IntUpdater implements Function {
    public final int value;

    public IntUpdater(int value) {
        this.value = value;
    }

    @Override
    public Object apply(Object current) {
        SettingsState s = (SettingsState) current;
        // A new object is built because SettingsState is immutable. Every other field is carried
        // over, so replaying the same pitch gives an equal state.
        return new SettingsState(s.tone, s.timbre, s.arpeggio, s.accidentals, s.playStyle, s.autoStopSeconds,
                s.volume, s.keepScreenOn, s.haptics, this.value);
    }
}
