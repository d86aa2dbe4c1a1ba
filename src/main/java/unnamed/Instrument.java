/*
 * semitones is the downward shift from written to sounding pitch: EFlat's 9 means a written C
 * sounds as the E-flat nine semitones below. entries lists the constants in declaration order.
 */
package unnamed;

import java.util.List;

/**
 * Transposing instruments: the written note sounds this many semitones lower, so B-flat's
 * written C sounds as the B-flat below it.
 */
public enum Instrument {
    Concert(0),
    BFlat(2),
    EFlat(9),
    F(7);

    public static final List entries = List.of(values());

    public final int semitones;

    Instrument(int semitones) {
        this.semitones = semitones;
    }
}
