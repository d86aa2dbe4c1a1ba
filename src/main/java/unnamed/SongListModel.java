/*
 * Holds only the store reference; no copy of the list is kept.
 */
package unnamed;

/** The song list the app shows, read from the store. */
public final class SongListModel {
    public final SongStore store;

    public SongListModel(SongStore store) {
        this.store = store;
    }
}
