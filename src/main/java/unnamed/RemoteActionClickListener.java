/*
 * Menu click listener that fires the RemoteAction's PendingIntent.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(final RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PendingIntents.send(this.action.getActionIntent());
        // Returning true tells Android the click was handled.
        return true;
    }
}
