/*
 * Builds the settings screen on every composition pass: a back row, then a scrolling box whose
 * offset survives passes in a remembered StateCell. The rows are built from the app's AppSettings
 * and from the tone controller's settingsState, so each pass draws them from the current settings.
 */
package unnamed;

import android.view.View;

import com.sageloch.tone.R;
import com.sageloch.tone.ToneApp;

import java.util.function.Supplier;

public final class SettingsLayout {
    private SettingsLayout() {
    }

    /**
     * The settings screen: a back row, then the rows (SettingsScreenContent kind 3) in a scrolling
     * box (kind 0) that keeps its scroll offset across passes.
     */
    public static void show(Supplier onBack, UiModifier modifier, ExportLauncher onExport, ImportLauncher onImport,
            ComposerRef composer, int changed) {
        ToneApp app = (ToneApp) composer.context.getApplicationContext();
        CommonUtils.actionRow(composer.context.getString(R.string.back), null, onBack, composer, 0);
        // The remembered slot is EMPTY only on the first pass. A StateCell starting at 0 is stored
        // then and reused afterwards, so the offset is never reset to 0 by a later pass.
        Object offset = composer.rememberedValue();
        if (offset == ComposerConstants.EMPTY) {
            offset = new StateCell(0);
            composer.updateRememberedValue(offset);
        }
        // Built fresh each pass from the app's services. Only the offset cell is remembered.
        SettingsScreenContent rows = new SettingsScreenContent(app.settings(), onExport, onImport,
                app.controller().engine.settingsState);
        new SettingsScreenContent(modifier, (StateCell) offset, new ComposableBlock(1, rows, true),
                SettingsLayout::restoreScroll).apply(composer, changed);
    }

    /** The box's Views are drawn again on each pass; once laid out it scrolls back to the kept offset. */
    public static void restoreScroll(Supplier offset, ComposerRef composer, int changed) {
        // The parent of the composer's current container is taken to be the scrolling box.
        View box = (View) composer.container().getParent();
        // Posted, so scrollTo runs after the pending layout rather than during the pass.
        box.post(() -> box.scrollTo(0, (Integer) offset.get()));
    }
}
