/*
 * Loads tone and playback settings from the private "tone" SharedPreferences file into one
 * SettingsState at construction, and writes them back when they change. Numbers are clamped to
 * fixed ranges. Enum values are matched by name, falling back to a default when the key is absent
 * or names no constant. The state lives in a StateCell that is also wrapped in a StateView.
 * saveSettings applies an update function, stores the result and persists every field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.function.Function;

public final class TonePreferences {
    public final SharedPreferences prefs;
    public final StateCell settingsState;
    public final StateView settingsFlow;

    public TonePreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tone", Context.MODE_PRIVATE);
        this.prefs = prefs;
        // Stored values outside a range are clamped, not rejected. For example, a saved a4 of 500
        // loads as 466 and 400 loads as 415; a missing key gives 440.
        int a4 = MathUtils.clampInt(prefs.getInt("a4", 440), 415, 466);
        int octave = MathUtils.clampInt(prefs.getInt("octave", 4), 2, 6);

        String chordName = prefs.getString("chord", null);
        ChordQuality[] chordValues = ChordQuality.values();
        ChordQuality matchedChord = null;
        for (ChordQuality candidate : chordValues) {
            // Objects.equals lets a null name from a missing key fall through to the default,
            // since no constant's name is null.
            if (Objects.equals(candidate.name(), chordName)) {
                matchedChord = candidate;
                break;
            }
        }
        // A stored string that matches no ChordQuality name, including one differing only in case,
        // also ends at Note.
        ChordQuality chord = matchedChord != null ? matchedChord : ChordQuality.Note;

        String tuningName = prefs.getString("tuning", null);
        Tuning[] tuningValues = Tuning.values();
        Tuning matchedTuning = null;
        for (Tuning candidate : tuningValues) {
            if (Objects.equals(candidate.name(), tuningName)) {
                matchedTuning = candidate;
                break;
            }
        }

        // Tuning, instrument, timbre, accidentals and play style use the same name lookup, each
        // with its own default.
        Tuning tuning = matchedTuning != null ? matchedTuning : Tuning.Equal;
        String instrumentName = prefs.getString("instrument", null);
        Instrument[] instrumentValues = Instrument.values();
        Instrument matchedInstrument = null;

        for (Instrument candidate : instrumentValues) {
            if (Objects.equals(candidate.name(), instrumentName)) {
                matchedInstrument = candidate;
                break;
            }
        }
        Instrument instrument = (matchedInstrument != null) ? matchedInstrument : Instrument.Concert;
        ToneConfig tone = new ToneConfig(a4, octave, chord, tuning, instrument);
        String timbreName = prefs.getString("timbre", null);
        Timbre[] timbreValues = Timbre.values();
        Timbre matchedTimbre = null;
        for (Timbre candidate : timbreValues) {
            if (Objects.equals(candidate.name(), timbreName)) {
                matchedTimbre = candidate;
                break;
            }
        }
        Timbre timbre = matchedTimbre;
        if (timbre == null) {
            timbre = Timbre.Reed;
        }

        boolean arpeggio = prefs.getBoolean("arpeggio", false);
        String accidentalsName = prefs.getString("accidentals", null);
        NoteNames[] accidentalsValues = NoteNames.values();
        NoteNames matchedAccidentals = null;
        for (NoteNames candidate : accidentalsValues) {
            if (Objects.equals(candidate.name(), accidentalsName)) {
                matchedAccidentals = candidate;
                break;
            }
        }
        NoteNames accidentals = matchedAccidentals;
        if (accidentals == null) {
            accidentals = NoteNames.Flats;
        }

        String playStyleName = prefs.getString("playStyle", null);
        PlayStyle[] playStyles = PlayStyle.values();
        PlayStyle matchedPlayStyle = null;
        for (PlayStyle candidate : playStyles) {
            if (Objects.equals(candidate.name(), playStyleName)) {
                matchedPlayStyle = candidate;
                break;
            }
        }
        PlayStyle playStyle = matchedPlayStyle != null ? matchedPlayStyle : PlayStyle.Toggle;

        // autoStopSeconds stays within 0 to 600 and volume within 0.05 to 1.0, so a saved volume
        // of 0 loads as 0.05.
        int autoStopSeconds = MathUtils.clampInt(prefs.getInt("autoStopSeconds", 30), 0, 600);
        float volume = MathUtils.clamp(prefs.getFloat("volume", 0.8f), 0.05f, 1.0f);
        boolean keepScreenOn = prefs.getBoolean("keepScreenOn", true);
        boolean haptics = prefs.getBoolean("haptics", true);
        // selected is kept within 0 to 11, twelve positions, and defaults to 9.
        int selected = MathUtils.clampInt(prefs.getInt("selected", 9), 0, 11);

        // Argument order must match the SettingsState constructor, since several neighbouring
        // fields share a type.
        SettingsState initial = new SettingsState(tone, timbre, arpeggio, accidentals, playStyle, autoStopSeconds, volume, keepScreenOn, haptics, selected);
        StateCell stateHolder = new StateCell(initial);
        this.settingsState = stateHolder;
        this.settingsFlow = new StateView(stateHolder);
    }

    public final void saveSettings(Function update) {
        StateCell stateHolder = this.settingsState;
        // The update function receives the current state and returns the next one. An equal result
        // returns early, skipping both the state change and the preferences write.
        SettingsState updated = (SettingsState) update.apply(stateHolder.getValue());
        if (Objects.equals(updated, stateHolder.getValue())) {
            return;
        }
        // The state is set before the preferences are edited, so observers see the change even
        // though apply() writes to disk asynchronously.
        stateHolder.setValue(updated);
        SharedPreferences.Editor editor = prefs.edit();
        // Keys and stored forms match the constructor, with enums stored by name(), so saved
        // values load back unchanged. No clamping happens here, so an out-of-range value is stored
        // as given and only clamped on the next load.
        editor.putInt("a4", updated.tone.a4)
                .putInt("octave", updated.tone.octave)
                .putString("chord", updated.tone.chord.name())
                .putString("tuning", updated.tone.tuning.name())
                .putString("instrument", updated.tone.instrument.name())
                .putString("timbre", updated.timbre.name())
                .putBoolean("arpeggio", updated.arpeggio)
                .putString("accidentals", updated.accidentals.name())
                .putString("playStyle", updated.playStyle.name())
                .putInt("autoStopSeconds", updated.autoStopSeconds)
                .putFloat("volume", updated.volume)
                .putBoolean("keepScreenOn", updated.keepScreenOn)
                .putBoolean("haptics", updated.haptics)
                .putInt("selected", updated.selected)
                .apply();
    }


}
