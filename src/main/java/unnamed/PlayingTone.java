package unnamed;

import java.util.List;

/** The tone that sounds now: pitch class, its frequencies and the name it was played under. */
public final class PlayingTone {
    public final int midiNote;
    public final List<Double> frequencies;
    public final String noteName;

    public PlayingTone(int midiNote, List frequencies, String noteName) {
        this.midiNote = midiNote;
        this.frequencies = frequencies;
        this.noteName = noteName;
    }
}
