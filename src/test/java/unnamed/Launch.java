/*
 * Prints the main screen's text as Robolectric renders it. If the click system property names a
 * view by its first text line, it clicks that view, runs the pending main-looper work and prints
 * the screen again. ScreenTest reuses the static screen and find helpers to read and drive the
 * same view tree.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.sageloch.tone.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: `mvn -q test -Dtest=Launch [-Dclick="text"]` shows the screen, clicks, shows it again. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(screen(activity.composer.root));
        // An empty default means no click.
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            find(activity.composer.root, click).performClick();
            // Idling the main looper runs the work the click posted, so the second print shows its
            // result.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-- clicked \"" + click + "\"\n" + screen(activity.composer.root));
        }
    }

    /** The screen's texts, one view a line; [x]/[ ] mark switches and (x)/( ) choices. */
    public static String screen(View view) {
        // A group contributes its children's text in child order; every leaf must be a TextView,
        // or the cast throws.
        if (view instanceof ViewGroup) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(screen(((ViewGroup) view).getChildAt(i)));
            }
            return sb.toString();
        }
        // Continuation lines of a multi-line text are indented four spaces so they stay under
        // their own view.
        String text = ((TextView) view).getText().toString().replace("\n", "\n    ");
        if (view instanceof CompoundButton) {
            boolean on = ((CompoundButton) view).isChecked();
            text = (view instanceof Switch ? (on ? "[x] " : "[ ] ") : (on ? "(x) " : "( ) ")) + text;
        }
        return text + "\n";
    }

    /** The view whose text, or its first line, is the given text. */
    public static View find(View view, String text) {
        // The search is depth-first in child order, so the first matching view wins; the result is
        // null when none matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        // Only the first line is compared, so a title with text below it is found by the title
        // alone.
        return ((TextView) view).getText().toString().split("\n")[0].equals(text) ? view : null;
    }
}
