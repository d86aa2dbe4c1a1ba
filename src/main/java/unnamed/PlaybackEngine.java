/*
 * The UI side sets the volume and queues commands. ToneRunnable reads the volume once per block
 * and takes commands from the queue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/** State shared with the audio thread: the output volume and the queue of ToneRequest and ReleaseCommand. */
public final class PlaybackEngine {
    public final int sampleRate;
    /**
     * volatile, so the audio thread sees a new volume at its next block without locking.
     */
    public volatile float volume;
    public final LinkedBlockingQueue<Object> commands = new LinkedBlockingQueue<>();

    public PlaybackEngine(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
