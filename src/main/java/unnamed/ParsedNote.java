/*
 * octave is an Integer so that an absent octave can be null rather than a real number.
 */
package unnamed;

/** A note cell of an import: pitch class 0..11 and the octave it named, or null. */
public final class ParsedNote {
    public final int pitch;
    public final Integer octave;

    public ParsedNote(int pitch, Integer octave) {
        this.pitch = pitch;
        this.octave = octave;
    }
}
