/*
 * Static helpers with no state of their own. newId reads the shared SongStore.COUNTER.
 */
package unnamed;

public final class IdGenerator {
    private IdGenerator() {
    }

    /** The stand-in composer skips nothing, so changed flags pass on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** A song id: the time in base 36 and the store's counter, so ids differ across restarts too. */
    public static String newId() {
        // Two ids made in the same millisecond share the time part but still differ, for example
        // by counters 7 and 8.
        return Long.toString(System.currentTimeMillis(), 36) + "-" + SongStore.COUNTER.incrementAndGet();
    }
}
