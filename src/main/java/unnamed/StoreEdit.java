/*
 * The current list is copied before appending, so the store's previous list object stays
 * unchanged. Imported songs go after the existing ones, duplicates included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** SongStore edit: appends the imported songs to the list. */
public final class StoreEdit implements Function {
    public final List songs;

    public StoreEdit(List songs) {
        this.songs = songs;
    }

    @Override
    public Object apply(Object current) {
        List list = new ArrayList((List) current);
        list.addAll(this.songs);
        return list;
    }
}
