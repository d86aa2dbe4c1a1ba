/*
 * Plays a single note or a chord and tracks what is sounding. state holds the current PlayingTone,
 * or null when silent, and readonlyState exposes it. play saves the pitch, turns the settings into
 * frequencies, gets audio focus, queues a ToneRequest for the audio thread, then publishes the
 * tone and arms the auto-stop. applyConfig saves new settings and compares the snapshots taken
 * before and after to update the volume, restart the tone or rearm the timer. release cancels the
 * timer, frees focus and clears state.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

public final class ToneGenerator {
    public final TonePreferences engine;
    public final Handler handler;
    public final StateCell state;
    public final StateView readonlyState;
    public final StopTask stopTask = new StopTask(this);
    public final AudioFocusManager focus;

    public ToneGenerator(final TonePreferences engine, final AudioFocusManager focus) {
        super();
        this.engine = engine;
        this.focus = focus;
        // Stop tasks are posted on the main looper, so auto-stop runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.state = new StateCell(null);
        this.readonlyState = new StateView(this.state);
        SettingsState settings = (SettingsState) engine.settingsFlow.stateFlow.getValue();
        // Volume is clamped to 0..1, e.g. a stored 1.3 becomes 1.0.
        focus.audioBuffer.volume = MathUtils.clamp(settings.volume, 0.0F, 1.0F);
    }

    public final void applyConfig(final Function config) {
        // The snapshot is taken before saving so each field can be compared with its new value.
        SettingsState previous = (SettingsState) this.engine.settingsFlow.stateFlow.getValue();
        this.engine.saveSettings(config);
        SettingsState current = (SettingsState) this.engine.settingsFlow.stateFlow.getValue();
        float volume = current.volume;
        if (volume != previous.volume) {
            this.focus.audioBuffer.volume = MathUtils.clamp(volume, 0.0F, 1.0F);
        }

        // Only tone, timbre or arpeggio changes restart playback; a volume change is applied to
        // the buffer without a restart.
        boolean targetChanged = !current.tone.equals(previous.tone)
                || current.timbre != previous.timbre
                || current.arpeggio != previous.arpeggio;
        PlayingTone playing = (PlayingTone) this.state.getValue();
        // Restart the current tone so the new settings take effect
        if (playing != null && targetChanged) {
            // Replaying with the stored note and pitch rebuilds frequencies from the new settings
            // and also rearms the auto-stop.
            this.play(playing.noteName, playing.pitch);
        }

        // When both this and targetChanged hold, scheduleStop runs twice, which still leaves a
        // single pending stop.
        if (current.autoStopSeconds != previous.autoStopSeconds && playing != null) {
            this.scheduleStop();
        }
    }

    public final void scheduleStop() {
        // Removing first keeps at most one stopTask pending; a duration of 0 or less only cancels,
        // e.g. 5 seconds posts after 5000 ms.
        this.handler.removeCallbacks(this.stopTask);
        int duration = ((SettingsState) this.engine.settingsFlow.stateFlow.getValue()).autoStopSeconds;
        if (duration > 0) {
            this.handler.postDelayed(this.stopTask, duration * 1000L);
        }
    }

    public final void play(final String note, int pitch) {
        // Settings are updated with pitch first and only then read back.
        this.engine.saveSettings(new IntUpdater(pitch));
        SettingsState settings = (SettingsState) this.engine.settingsFlow.stateFlow.getValue();
        ToneConfig tone = settings.tone;
        // The instrument's semitones are subtracted from the absolute note to get the note that
        // sounds.
        int absoluteNote = NoteTables.resolveNote(pitch, tone.octave);
        int soundingNote = absoluteNote - tone.instrument.semitones;
        double referenceFreq = tone.a4;
        // Equal-tempered pitch with note 69 at referenceFreq, e.g. soundingNote 81 with 440.0 gives
        // 2^(12/12) * 440 = 880.0.
        double semitoneFrequency = Math.pow(2.0, (soundingNote - 69) / 12.0) * referenceFreq;
        Tuning temperament = tone.tuning;
        Double octave = 2.0;
        Double fifth = 1.5;
        Double root = 1.0;
        // Frequency ratios of the chord tones relative to the root
        Iterable offsets;

        // Just tuning uses simple ratios; every other tuning uses powers of two, e.g. 2^(4/12) ≈
        // 1.26 instead of 1.25 and 2^(3/12) ≈ 1.19 instead of 1.2, with 2^(7/12) ≈ 1.498 standing
        // in for the fifth 1.5.
        switch (tone.chord.ordinal()) {
            case 0: {
                offsets = Collections.singletonList(root);
                break;
            }
            case 1: {
                if (temperament == Tuning.Just) {
                    offsets = Arrays.asList(new Double[]{root, 1.25, fifth});
                } else {
                    offsets = Arrays.asList(new Double[]{
                            root, Math.pow(2.0, 0.3333333333333333), Math.pow(2.0, 0.5833333333333334)});
                }
                break;
            }
            case 2: {
                if (temperament == Tuning.Just) {
                    offsets = Arrays.asList(new Double[]{root, 1.2, fifth});
                } else {
                    offsets = Arrays.asList(new Double[]{
                            root, Math.pow(2.0, 0.25), Math.pow(2.0, 0.5833333333333334)});
                }
                break;
            }
            case 3: {
                if (temperament == Tuning.Just) {
                    offsets = Arrays.asList(new Double[]{root, fifth, octave});
                } else {
                    offsets = Arrays.asList(new Double[]{
                            root, Math.pow(2.0, 0.5833333333333334), octave});
                }
                break;
            }
            default: {
                // Any chord ordinal beyond the four handled cases throws.
                throw new IllegalStateException("unreachable");
            }
        }

        ArrayList frequencies = new ArrayList<>(IterableUtils.sizeHint(offsets));
        for (Number offset : (Iterable<Number>) offsets) {
            // Each ratio scales the root frequency, e.g. 440.0 with 1.5 gives 660.0.
            frequencies.add(Double.valueOf(offset.doubleValue() * semitoneFrequency));
        }

        AudioFocusManager focus = this.focus;
        Timbre waveform = settings.timbre;
        boolean repeatEnabled = settings.arpeggio;
        boolean granted;
        // A stored request means focus is already held, so no new request is made.
        if (focus.focusRequest != null) {
            granted = true;
        } else {
            // A transient gain is requested, and the request is kept only when it is granted.
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(focus.audioAttributes)
                    .setOnAudioFocusChangeListener(focus.focusChangeListener, focus.handler)
                    .build();
            granted = focus.audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            if (granted) {
                focus.focusRequest = request;
            }
        }

        if (!granted) {
            // When focus is refused, the listener is notified and nothing is queued; the tone is
            // still published and the stop is still armed below.
            focus.listener.get();
        } else {
            // Stop playback when headphones are unplugged
            if (!focus.receiverRegistered) {
                Context context = focus.context;
                NoisyAudioReceiver receiver = focus.becomingNoisyReceiver;
                IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
                // From API 33 the receiver is registered as not exported. Before that a
                // package-scoped permission restricts senders, and registration throws if neither
                // package name holds it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    String permission = context.getApplicationContext().getPackageName()
                            + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            throw new RuntimeException("Permission " + permission
                                    + " is required by your application to receive broadcasts, please add it to your manifest");
                        }
                    }
                    context.registerReceiver(receiver, filter, permission, null);
                }
                // The flag keeps the receiver from being registered twice.
                focus.receiverRegistered = true;
            }

            // Each chord case yields one to three ratios, so this requirement holds for the lists
            // built above.
            if (frequencies.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The request is queued first; a thread is then started only if none is alive.
            focus.audioBuffer.commands.add(new ToneRequest(frequencies, waveform, repeatEnabled));
            // Checking and starting under focus.lock means calls that take this lock start at most
            // one audio thread.
            synchronized (focus.lock) {
                Thread audioThread = focus.focusThread;
                if (audioThread == null || !audioThread.isAlive()) {
                    Thread thread = new Thread(new ToneRunnable(focus), "tone-audio");
                    thread.start();
                    focus.focusThread = thread;
                }
            }
        }

        // The tone is published only after the pitch has been saved and the frequencies computed.
        PlayingTone playing = new PlayingTone(pitch, frequencies, note);
        this.state.update(null, playing);
        // Rearming here restarts the countdown on every play.
        this.scheduleStop();
    }

    public final void release() {
        // The stop is cancelled first so it cannot fire after release; clearing state last means a
        // later applyConfig does not restart anything.
        this.handler.removeCallbacks(this.stopTask);
        this.focus.releaseFocus();
        this.state.setValue(null);
    }
}
