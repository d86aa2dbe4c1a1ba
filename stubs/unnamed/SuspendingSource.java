// Stand-in for the suspend function that SuspendingSourceContinuation is the frame of.
package unnamed;

public interface SuspendingSource {
    Object process(Object first, Object second, SuspendingSourceContinuation frame);
}
