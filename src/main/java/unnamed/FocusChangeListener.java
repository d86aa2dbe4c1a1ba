/*
 * Reacts to AudioManager focus changes. Every loss code is negative (permanent, transient,
 * transient with ducking), so all of them stop the tone; gains do nothing.
 */
package unnamed;

import android.media.AudioManager;

/** A loss of audio focus stops the tone as release() does and clears the controller. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focus;

    public FocusChangeListener(AudioFocusManager focus) {
        this.focus = focus;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange < 0) {
            // Focus is released before the listener runs.
            this.focus.releaseFocus();
            this.focus.listener.get();
        }
    }
}
