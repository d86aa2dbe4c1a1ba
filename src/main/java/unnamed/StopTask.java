/*
 * Wraps ToneGenerator.release in a Runnable; calling run is the same as calling release directly.
 */
package unnamed;

/** ToneGenerator's stop task: auto stop releases the tone. */
public final class StopTask implements Runnable {
    public final ToneGenerator generator;

    public StopTask(ToneGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void run() {
        this.generator.release();
    }
}
