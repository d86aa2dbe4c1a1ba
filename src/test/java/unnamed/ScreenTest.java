/*
 * Drives the real MainActivity under Robolectric. It reads the screen through Launch's text
 * helpers and checks the settings state the app's controller publishes after each click. JUnit
 * builds a fresh instance for each test, and so a fresh activity. After each test the controller
 * is released, so audio does not carry over. The tests cover the default settings, every choice
 * row, the export and import document requests, Back, the keep-screen-on window flag and the theme
 * colour roles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.sageloch.tone.ToneApp;
import com.sageloch.tone.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ToneApp app = (ToneApp) this.activity.getApplication();

    @After
    public void stopAudio() {
        this.app.controller().release();
    }

    String screen() {
        return Launch.screen(this.activity.composer.root);
    }

    /**
     * Clicks, idles the main looper so the change lands, then returns the engine's current
     * settings. If the text is not on screen, find returns null and the click throws.
     */
    SettingsState click(String text) {
        Launch.find(this.activity.composer.root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsState) this.app.controller().engine.settingsState.getValue();
    }

    @Test
    public void startShowsTheSettings() {
        // Each block is a section title followed by its choices in screen order, with the defaults
        // marked.
        String screen = screen();
        for (String line : List.of("Instrument\n(x) Concert pitch (C)\n( ) B\u266d instrument", "Note names\n(x) Flats",
                "Tuning\n(x) Equal temperament\n( ) Just intonation", "Play style\n(x) Tap to start and stop",
                "Auto stop\n( ) 10 seconds\n(x) 30 seconds", "( ) Never", "[x] Keep screen on", "[x] Vibrate on tap",
                "Export my data", "Import songs")) {
            assertTrue(line, screen.contains(line));
        }
    }

    @Test
    public void everyChoiceChangesTheSettingAndTheScreen() {
        // A tone is started first, so the test can see that the instrument switch retunes it at
        // once.
        this.app.controller().play("A", 9);
        assertSame(Instrument.BFlat, click("B\u266d instrument").tone.instrument);
        // After the switch, the playing tone's first frequency is 392.0 Hz.
        assertEquals(392.0, ((PlayingTone) this.app.controller().state.getValue()).frequencies.get(0), 0.01);
        // Each row pairs a label with a check on the settings returned after clicking it. The two
        // switches start on, so a click turns them off.
        Object[][] choices = {
            {"Sharps (A\u266f)", (Predicate<SettingsState>) s -> s.accidentals == NoteNames.Sharps},
            {"Just intonation", (Predicate<SettingsState>) s -> s.tone.tuning == Tuning.Just},
            {"Hold to play", (Predicate<SettingsState>) s -> s.playStyle == PlayStyle.Hold},
            {"1 min", (Predicate<SettingsState>) s -> s.autoStopSeconds == 60},
            {"Keep screen on", (Predicate<SettingsState>) s -> !s.keepScreenOn},
            {"Vibrate on tap", (Predicate<SettingsState>) s -> !s.haptics},
        };
        for (Object[] choice : choices) {
            assertTrue((String) choice[0], ((Predicate<SettingsState>) choice[1]).test(click((String) choice[0])));
        }
        String screen = screen();
        // The screen must show the new selections as marked choices and both switches as off.
        for (String line : List.of("(x) B\u266d", "(x) Sharps", "(x) Just", "(x) Hold", "(x) 1 min", "[ ] Keep", "[ ] Vibrate")) {
            assertTrue(line, screen.contains(line));
        }
    }

    @Test
    public void exportAndImportRowsAskForADocument() throws Exception {
        ShadowActivity shadow = shadowOf(this.activity);
        File file = File.createTempFile("songs", ".csv");
        click("Export my data");
        // Export asks the system to create a document, and the temp file's uri is handed back as
        // the chosen one.
        ShadowActivity.IntentForResult export = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, export.intent.getAction());
        shadow.receiveResult(export.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("Songs exported", ShadowToast.getTextOfLatestToast());

        // Reading back the file just exported finds no song rows with this test's data, so the
        // import reports that.
        click("Import songs");
        ShadowActivity.IntentForResult open = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadow.receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("No songs found in the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesAndTheFirstDrawIsReported() {
        // The activity reports itself fully drawn at its first draw, and its view model factory is
        // built on the app.
        assertTrue(shadowOf(this.activity).getReportFullyDrawn());
        assertSame(this.app, ((SavedStateFactory) this.activity.viewModelFactory.getValue()).application);
        click("Back");
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void keepScreenOnSetsTheWindowFlag() {
        int flags = this.activity.getWindow().getAttributes().flags;
        // The flag is set at start because the setting defaults to on; turning the switch off
        // clears the flag.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click("Keep screen on");
        flags = this.activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void themeRolesAndOnColours() throws Exception {
        ThemeColors defaults = ThemeColorsKt.colorScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1);
        ThemeColors given = ThemeColorsKt.colorScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0x7fffffff);
        // With last argument -1, surfaceContainerHigh takes the default token. With 0x7fffffff it
        // takes the passed 15, while surfaceContainer still takes its default. With 0, primary is
        // the passed 1.
        assertEquals(DefaultColorTokens.SURFACE_CONTAINER_HIGH, defaults.surfaceContainerHigh);
        assertEquals(15, given.surfaceContainerHigh);
        assertEquals(DefaultColorTokens.SURFACE_CONTAINER, given.surfaceContainer);
        assertEquals(1, ThemeColorsKt.colorScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0).primary);

        // mapColor gives the paired on colour for a role's value, and UNSPECIFIED for outline,
        // which has no pair.
        assertEquals(defaults.onPrimary, ThemeColorsKt.mapColor(defaults, defaults.primary));
        assertEquals(defaults.onSurface, ThemeColorsKt.mapColor(defaults, defaults.surfaceContainer));
        assertEquals(ColorValue.UNSPECIFIED, ThemeColorsKt.mapColor(defaults, defaults.outline));
        // The value 7 is given for three roles here, and the lookup answers 2, the value passed
        // second.
        ThemeColors shared = ThemeColorsKt.colorScheme(7, 2, 3, 4, 5, 6, 7, 8, 7, 10, 11, 12, 13, 14, 15, 0);
        assertEquals(2, ThemeColorsKt.mapColor(shared, 7));

        for (ColorRole role : ColorRole.values()) {
            // Each enum constant names a public ThemeColors field with its first letter lowered,
            // and colorForRole must read that field.
            String name = Character.toLowerCase(role.name().charAt(0)) + role.name().substring(1);
            Field field = ThemeColors.class.getField(name);
            assertEquals(name, field.getLong(defaults), ThemeColorsKt.colorForRole(defaults, role));
        }

        ComposerRef composer = this.activity.composer;
        ColorValue content = new ColorValue(Color.pack(Color.RED));
        long[] resolved = new long[2];
        // Inside a provided content colour, the outline token has no pair and falls back to that
        // content colour, while primary resolves to its on colour.
        composer.provide(ThemeColorsKt.localColorValue.provides(content), new ComposableBlock(0, (BiFunction) (c, changed) -> {
            resolved[0] = ThemeColorsKt.resolveColor(DefaultColorTokens.OUTLINE, composer);
            resolved[1] = ThemeColorsKt.resolveColor(DefaultColorTokens.PRIMARY, composer);
            return UnitHolder.INSTANCE;
        }, true), 0);
        assertEquals(content.value, resolved[0]);
        assertEquals(DefaultColorTokens.ON_PRIMARY, resolved[1]);

        TextView title = (TextView) Launch.find(composer.root, "Instrument");
        // Section titles are drawn in the primary token, and the Back row uses a different colour.
        assertEquals(Color.toArgb(DefaultColorTokens.PRIMARY), title.getCurrentTextColor());
        assertNotEquals(title.getCurrentTextColor(), ((TextView) Launch.find(composer.root, "Back")).getCurrentTextColor());
    }
}
