/*
 * A ten-field immutable value. A change means building a new instance with one field replaced, as
 * IntUpdater and SettingsChangeHandler do. equals and hashCode cover every field, so two states
 * are equal only when all ten match, and skipping an unchanged save depends on that.
 */
package unnamed;

import java.util.Objects;

/** One immutable snapshot of the tone settings; saveSettings skips a value equal to the current one. */
public final class SettingsState {
    public final ToneConfig tone;
    public final Timbre timbre;
    public final boolean arpeggio;
    public final NoteNames accidentals;
    public final PlayStyle playStyle;
    public final int autoStopSeconds;
    public final float volume;
    public final boolean keepScreenOn;
    public final boolean haptics;
    /** Pitch class 0..11 last played. */
    public final int selected;

    /**
     * Arguments follow field order. Nothing is range-checked here, so callers keep selected within
     * 0..11.
     */
    public SettingsState(ToneConfig tone, Timbre timbre, boolean arpeggio, NoteNames accidentals, PlayStyle playStyle,
            int autoStopSeconds, float volume, boolean keepScreenOn, boolean haptics, int selected) {
        this.tone = tone;
        this.timbre = timbre;
        this.arpeggio = arpeggio;
        this.accidentals = accidentals;
        this.playStyle = playStyle;
        this.autoStopSeconds = autoStopSeconds;
        this.volume = volume;
        this.keepScreenOn = keepScreenOn;
        this.haptics = haptics;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState that = (SettingsState) other;
        // tone defers to ToneConfig.equals. Enum fields compare by identity, which is exact for
        // enum constants.
        return this.tone.equals(that.tone) && this.timbre == that.timbre && this.arpeggio == that.arpeggio
                && this.accidentals == that.accidentals && this.playStyle == that.playStyle
                && this.autoStopSeconds == that.autoStopSeconds && this.volume == that.volume
                && this.keepScreenOn == that.keepScreenOn && this.haptics == that.haptics
                && this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal states get equal hashes.
        return Objects.hash(this.tone, this.timbre, this.arpeggio, this.accidentals, this.playStyle,
                this.autoStopSeconds, this.volume, this.keepScreenOn, this.haptics, this.selected);
    }
}
