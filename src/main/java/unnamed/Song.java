/*
 * An immutable saved song. Neither id nor title may contain a tab or newline, because SongFormat
 * separates fields and lines with them; a title with a tab would decode as six cells and be
 * dropped.
 */
package unnamed;

/** A saved song: a title with the note, octave and chord it starts on. */
public final class Song {
    public final String id;
    public final String title;
    /** Pitch class 0..11. */
    public final int note;
    public final int octave;
    public final ChordQuality chord;

    public Song(String id, String title, int note, int octave, ChordQuality chord) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.octave = octave;
        this.chord = chord;
    }
}
