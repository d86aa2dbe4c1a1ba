/*
 * Builds a clickable text row as a View and adds it to the composer's current container.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Supplier;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** A tappable row of a title and, when given, a detail line. */
    public static void actionRow(String title, String detail, Supplier onClick, ComposerRef composer, int changed) {
        TextView row = SettingsRows.text(detail == null ? title : title + "\n" + detail, 16,
                ColorRole.OnSurface, composer);
        // The click is wrapped in composer.event, so the supplier runs through the composer rather
        // than directly in the listener.
        row.setOnClickListener(view -> composer.event(onClick::get));
        composer.add(row);
    }
}
