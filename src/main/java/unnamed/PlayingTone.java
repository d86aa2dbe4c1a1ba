/*
 * A record keeping the pitch class and its spelled name next to the frequencies. The list is kept
 * as passed.
 */
package unnamed;

import java.util.List;

/** The tone that sounds now: pitch class, its frequencies and the name it was played under. */
public final class PlayingTone {
    public final int pitch;
    public final List<Double> frequencies;
    public final String noteName;

    public PlayingTone(int pitch, List frequencies, String noteName) {
        this.pitch = pitch;
        this.frequencies = frequencies;
        this.noteName = noteName;
    }
}
