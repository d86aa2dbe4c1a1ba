/*
 * A broadcast receiver that ignores every action except ACTION_AUDIO_BECOMING_NOISY, which Android
 * sends when output is about to move to the speaker, for example when headphones are unplugged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Unplugged headphones stop the tone before it plays from the speaker. */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final AudioFocusManager focus;

    public NoisyAudioReceiver(AudioFocusManager focus) {
        this.focus = focus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // Same order as the focus-loss path: focus is released and the tone stopped before the
            // listener is told.
            this.focus.releaseFocus();
            this.focus.listener.get();
        }
    }
}
