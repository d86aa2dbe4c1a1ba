package unnamed;

/** ToneGenerator's stop task (kind 15): auto stop releases the tone. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ToneGenerator generator;

    public IndexedRunnable(int kind, ToneGenerator generator) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public void run() {
        this.generator.release();
    }
}
