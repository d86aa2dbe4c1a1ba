/*
 * The immutable part of SettingsState that describes the sound. A change to any field means
 * building a new instance, as SettingsChangeHandler does for tuning and instrument. equals
 * compares all five fields, so SettingsState equality, and with it skipping an unchanged save,
 * rests on this class.
 */
package unnamed;

import java.util.Objects;

/** What sounds: reference A4 in Hz, octave, chord, tuning and transposing instrument. */
public final class ToneConfig {
    public final int a4;
    public final int octave;
    public final ChordQuality chord;
    public final Tuning tuning;
    public final Instrument instrument;

    public ToneConfig(int a4, int octave, ChordQuality chord, Tuning tuning, Instrument instrument) {
        this.a4 = a4;
        this.octave = octave;
        this.chord = chord;
        this.tuning = tuning;
        this.instrument = instrument;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToneConfig)) {
            return false;
        }
        ToneConfig that = (ToneConfig) other;
        // Ints compare by value and enums by identity, so a null enum field equals only another
        // null.
        return this.a4 == that.a4 && this.octave == that.octave && this.chord == that.chord
                && this.tuning == that.tuning && this.instrument == that.instrument;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares.
        return Objects.hash(this.a4, this.octave, this.chord, this.tuning, this.instrument);
    }
}
