/*
 * An immutable command for PlaybackEngine.commands. ToneRunnable restarts time at frame 0 whenever
 * it takes one, and an arpeggio steps through the frequencies in list order.
 */
package unnamed;

import java.util.List;

/** Frequencies in Hz to sound together, or one after another with arpeggio. */
public final class ToneRequest {
    public final List<Double> frequencies;
    public final Timbre timbre;
    public final boolean arpeggio;

    public ToneRequest(List frequencies, Timbre timbre, boolean arpeggio) {
        this.frequencies = frequencies;
        this.timbre = timbre;
        this.arpeggio = arpeggio;
    }
}
