/*
 * Sets up media audio output and releases audio focus. The constructor picks an output sample rate
 * from the device's native music-stream rate and builds a PlaybackEngine at that rate. It also
 * builds media/music audio attributes, a focus-change listener and a becoming-noisy receiver, and
 * hands this manager to both. The mutable fields focusRequest and receiverRegistered are the state
 * that releaseFocus reads and then resets.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusManager {

    public final Context context;
    public final AudioManager audioManager;
    public final Handler handler;
    public final int sampleRate;
    public final PlaybackEngine audioBuffer;
    public final Object lock;
    public final AudioAttributes audioAttributes;
    public final FocusChangeListener focusChangeListener;
    public final NoisyAudioReceiver becomingNoisyReceiver;
    public final ServiceProvider listener;

    public boolean receiverRegistered;
    public AudioFocusRequest focusRequest;
    public Thread focusThread;

    public AudioFocusManager(Context context, ServiceProvider listener) {
        this.listener = listener;
        // Only the application context is stored, and it is used both for the AudioManager lookup
        // and for unregistering the receiver.
        this.context = context.getApplicationContext();
        this.audioManager = this.context.getSystemService(AudioManager.class);

        this.handler = new Handler(Looper.getMainLooper());

        // Falls back to 48 kHz when the native rate is outside the supported range
        int nativeRate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
        Integer valid = nativeRate;
        if (!(8000 <= nativeRate && nativeRate < 192001)) valid = null;

        // For example, a native rate of 44100 or 192000 is kept, while 0 or 192001 fails the range
        // check on the line above and gives 48000.
        int rate = valid != null ? valid : 48000;
        this.sampleRate = rate;
        this.audioBuffer = new PlaybackEngine(rate);

        this.lock = new Object();

        this.audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        this.focusChangeListener = new FocusChangeListener(this);
        this.becomingNoisyReceiver = new NoisyAudioReceiver(this);
    }

    /**
     * Queues a release command on the engine, abandons the focus request if one is held, and
     * unregisters the noisy receiver only when it is marked registered.
     */
    public final void releaseFocus() {
        audioBuffer.commands.add(ReleaseCommand.INSTANCE);

        AudioFocusRequest req = focusRequest;
        if (req != null) audioManager.abandonAudioFocusRequest(req);

        // Clearing the request and the registered flag means a second call only queues another
        // release command and touches the AudioManager and receiver no further.
        focusRequest = null;

        if (receiverRegistered) {
            // Any exception from unregistering is swallowed, so the flag is still reset below.
            try { context.unregisterReceiver(becomingNoisyReceiver); } catch (Throwable ignored) {}
            receiverRegistered = false;
        }
    }
}
