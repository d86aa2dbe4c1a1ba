// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = new Object();

    private CoroutineMarker() {
    }
}
