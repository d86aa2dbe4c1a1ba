/*
 * noteName spells a pitch class in the chosen spelling; resolveNote reverses NoteNames.octaveFor.
 */
package unnamed;

public final class NoteTables {
    private NoteTables() {
    }

    public static String noteName(int pitch, NoteNames spelling) {
        // pitch must be 0..11, or the list throws.
        return spelling.names.get(pitch);
    }

    /** Absolute note number of a pitch class in an octave; pitch 9 in octave 4 is 69, A4. */
    public static int resolveNote(int pitch, int octave) {
        return (octave + 1) * 12 + pitch;
    }
}
