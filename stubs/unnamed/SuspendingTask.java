// Stand-in for the suspend function that SuspendingTaskContinuation is the frame of.
package unnamed;

public interface SuspendingTask {
    Object run(long time, Object argument, SuspendingTaskContinuation frame);
}
