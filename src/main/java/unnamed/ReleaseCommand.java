package unnamed;

/** Tells the audio thread to stop and release its track. */
public final class ReleaseCommand {
    /**
     * The only instance. ToneRunnable recognises it by identity, and the private constructor keeps
     * it unique.
     */
    public static final ReleaseCommand INSTANCE = new ReleaseCommand();

    private ReleaseCommand() {
    }
}
