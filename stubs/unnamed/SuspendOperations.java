// Stand-in for the suspend function that SuspendOperationsContinuation is the frame of.
package unnamed;

public final class SuspendOperations {
    private SuspendOperations() {
    }

    /** Re-entered by a resumed frame: the label drops its sign bit and the call ends with the result. */
    public static Object execute(Object receiver, Object first, Object second, Object third, Object fourth,
            SuspendOperationsContinuation frame) {
        frame.label &= Integer.MAX_VALUE;
        return frame.result;
    }
}
