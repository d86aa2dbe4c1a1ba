/*
 * Starts the system document creator for a CSV suggested as songs.csv. The chosen Uri returns
 * through MainActivity.onActivityResult.
 */
package unnamed;

import android.content.Intent;

import com.sageloch.tone.ui.MainActivity;

import java.util.function.Supplier;

/** Asks for a new CSV document; MainActivity hands the chosen Uri to SongIoHandler kind 0. */
public final class ExportLauncher implements Supplier {
    public final MainActivity activity;

    public ExportLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        // Request code 0 must match SongIoHandler's export kind. Changing it here alone would send
        // the result to the import path or nowhere.
        this.activity.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/csv").putExtra(Intent.EXTRA_TITLE, "songs.csv"), 0);
        return UnitHolder.INSTANCE;
    }
}
