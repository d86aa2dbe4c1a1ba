/*
 * Starts the system document picker for any text type under request code 1. The chosen file's Uri
 * returns to MainActivity.onActivityResult.
 */
package unnamed;

import android.content.Intent;

import com.sageloch.tone.ui.MainActivity;

import java.util.function.Supplier;

/** Asks for a document to read songs from; MainActivity hands the chosen Uri to SongIoHandler kind 1. */
public final class ImportLauncher implements Supplier {
    public final MainActivity activity;

    public ImportLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        this.activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/*"), 1);
        return UnitHolder.INSTANCE;
    }
}
