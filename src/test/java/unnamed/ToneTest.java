/*
 * Robolectric tests that drive the app's ToneApp through its settings store (TonePreferences) and
 * its ToneGenerator controller, checking stored defaults, clamping, the PCM that reaches the audio
 * track, chord and transposition frequencies, auto-stop timing and every path that stops a tone.
 * The helpers build SettingsState update functions that replace one group of fields and copy the
 * rest. played() reads the current PlayingTone, and idle() moves the paused main looper's clock so
 * timers fire without real waiting. After each test the controller is released and its audio
 * thread joined, so no thread keeps writing into the static ShadowAudioTrack listeners of a later
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;

import com.sageloch.tone.ToneApp;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class ToneTest {
    /**
     * The test application must be a ToneApp, or this cast throws ClassCastException when each
     * test instance is created.
     */
    final ToneApp app = (ToneApp) RuntimeEnvironment.getApplication();

    @After
    public void stopAudio() throws InterruptedException {
        this.app.controller().release();
        // The thread is null when the test never played, so the join is skipped; joining a thread
        // that has already ended returns at once, and the 5 second cap keeps a stuck thread from
        // hanging the run.
        Thread audio = this.app.controller().focus.focusThread;
        if (audio != null) {
            audio.join(5000);
        }
    }

    SettingsState settings() {
        return (SettingsState) ((TonePreferences) this.app.engine.getValue()).settingsFlow.stateFlow.getValue();
    }

    /**
     * The arguments to SettingsState must stay in its constructor order: only the ToneConfig is
     * replaced and the other nine fields are copied from the incoming state.
     */
    static Function tone(int a4, int octave, ChordQuality chord, Tuning tuning, Instrument instrument) {
        return v -> {
            SettingsState s = (SettingsState) v;
            return new SettingsState(new ToneConfig(a4, octave, chord, tuning, instrument), s.timbre, s.arpeggio,
                    s.accidentals, s.playStyle, s.autoStopSeconds, s.volume, s.keepScreenOn, s.haptics, s.selected);
        };
    }

    /**
     * Replaces only autoStopSeconds and volume and copies every other field, the same way tone()
     * does.
     */
    static Function autoStop(int seconds, float volume) {
        return v -> {
            SettingsState s = (SettingsState) v;
            return new SettingsState(s.tone, s.timbre, s.arpeggio, s.accidentals, s.playStyle, seconds, volume,
                    s.keepScreenOn, s.haptics, s.selected);
        };
    }

    List<Double> played() {
        // Throws NullPointerException when nothing is playing, because a stopped controller's
        // state holds null.
        return ((PlayingTone) this.app.controller().state.getValue()).frequencies;
    }

    static void idle(int seconds) {
        // idleFor moves the looper clock ahead by that many seconds and runs every task due by
        // then; idle(0) runs only the tasks that are already due, such as a broadcast that has
        // just been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void settingsLoadDefaultsAndSurviveARestart() {
        SettingsState s = settings();
        assertEquals(new ToneConfig(440, 4, ChordQuality.Note, Tuning.Equal, Instrument.Concert), s.tone);
        assertEquals(Timbre.Reed, s.timbre);
        assertEquals(NoteNames.Flats, s.accidentals);
        assertEquals(PlayStyle.Toggle, s.playStyle);
        assertEquals(30, s.autoStopSeconds);
        assertEquals(0.8f, s.volume, 0f);
        assertTrue(s.keepScreenOn && s.haptics && !s.arpeggio);
        // 9 is the pitch index the tests pass with "A"; the B-flat test uses 0 for C.
        assertEquals(9, s.selected);

        TonePreferences prefs = (TonePreferences) this.app.engine.getValue();
        // An identity update leaves the stored file empty, so the defaults themselves are not
        // written out.
        prefs.saveSettings(v -> v);
        assertTrue("an unchanged update writes nothing", prefs.prefs.getAll().isEmpty());
        prefs.saveSettings(tone(415, 3, ChordQuality.Minor, Tuning.Just, Instrument.EFlat));
        // A second TonePreferences reads the same file, so equality shows that 415, octave 3,
        // Minor, Just and EFlat were written and read back, as after a restart.
        assertEquals(settings(), new TonePreferences(this.app).settingsFlow.stateFlow.getValue());
    }

    @Test
    public void storedValuesClampAndUnknownNamesFallBack() {
        // The name "tone" and mode 0 must match the file TonePreferences reads, or these values
        // would not be seen.
        SharedPreferences prefs = this.app.getSharedPreferences("tone", 0);
        prefs.edit().putInt("a4", 500).putInt("octave", 9).putFloat("volume", 3f).putString("chord", "Ninth")
                .putString("instrument", "Tuba").commit();
        SettingsState s = (SettingsState) new TonePreferences(this.app).settingsFlow.stateFlow.getValue();
        // Worked case: a4 500 is clamped to 466 and octave 9 to 6, the unknown names "Ninth" and
        // "Tuba" fall back to Note and Concert, and the tuning, which was never stored, stays
        // Equal.
        assertEquals(new ToneConfig(466, 6, ChordQuality.Note, Tuning.Equal, Instrument.Concert), s.tone);
        assertEquals(1.0f, s.volume, 0f);
    }

    @Test
    public void playSoundsTheNoteThroughOneAudioThread() throws Exception {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        // The listener runs on the audio thread, so writes are locked on pcm; it keeps only 16-bit
        // PCM and stops at 96000 bytes, which are 48000 samples.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
            synchronized (pcm) {
                if (format.getEncoding() == android.media.AudioFormat.ENCODING_PCM_16BIT && pcm.size() < 96000) {
                    pcm.write(data, 0, data.length);
                }
            }
        };
        // The listener is registered before play so the first buffers are captured. It is static,
        // so it must be removed below or it would outlive the test.
        ShadowAudioTrack.addAudioDataListener(listener);
        ToneGenerator controller = this.app.controller();
        controller.play("A", 9);
        // Playing the same note twice leaves one tone at 440 Hz, so a repeated call does not stack
        // a second tone.
        controller.play("A", 9);
        assertEquals(List.of(440.0), played());
        assertEquals(9, settings().selected);
        PlayingTone tone = (PlayingTone) controller.state.getValue();
        assertEquals("A", tone.noteName);
        assertEquals(9, tone.pitch);

        AudioFocusManager focus = controller.focus;
        assertSame(focus.focusRequest, shadowOf(focus.audioManager).getLastAudioFocusRequest().audioFocusRequest);
        // Exactly one noisy-audio receiver is registered, even though play was called twice.
        assertEquals(1, shadowOf(this.app).getReceiversForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)).size());
        assertEquals("tone-audio", focus.focusThread.getName());
        long deadline = System.currentTimeMillis() + 10000;
        // The wait is capped at 10 seconds; if the audio thread is slow, the check below runs on
        // fewer bytes.
        while (pcm.size() < 96000 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        ShadowAudioTrack.removeAudioDataListener(listener);
        byte[] bytes = pcm.toByteArray();
        int crossings = 0;
        int peak = 0;
        int previous = 0;
        for (int i = 0; i + 1 < bytes.length; i += 2) {
            // The samples are little-endian: the low byte is masked to 0..255, and the high byte
            // keeps its sign, so bytes 0x00 and 0x80 give -32768.
            int sample = (short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8));
            // Only rises from negative to non-negative are counted, one per cycle, so crossings
            // per second approximate the frequency.
            if (previous < 0 && sample >= 0) {
                crossings++;
            }
            previous = sample;
            peak = Math.max(peak, Math.abs(sample));
        }
        // Each sample is two bytes; 96000 bytes at a sampleRate of 48000 would be one second,
        // which should hold about 440 rising crossings.
        double seconds = bytes.length / 2.0 / focus.sampleRate;
        assertEquals(440.0, crossings / seconds, 5.0);
        // The peak must lie between half of the default 0.8 volume and the full 0.8, that is
        // between about 13107 and 26213.
        assertTrue(peak > 0.5 * 0.8 * Short.MAX_VALUE && peak <= 0.8 * Short.MAX_VALUE);
    }

    @Test
    public void chordTuningAndInstrumentSetTheFrequencies() {
        ToneGenerator controller = this.app.controller();
        // Just intonation builds the major triad on 4:5:6, so A440 gives 440, 550 and 660.
        controller.applyConfig(tone(440, 4, ChordQuality.Major, Tuning.Just, Instrument.Concert));
        controller.play("A", 9);
        assertEquals(List.of(440.0, 550.0, 660.0), played());
        // Applying a new config while the tone plays recomputes its frequencies without another
        // play call; the equal-tempered third and fifth are about 554.37 and 659.26.
        controller.applyConfig(tone(440, 4, ChordQuality.Major, Tuning.Equal, Instrument.Concert));
        List<Double> equal = played();
        assertEquals(440 * Math.pow(2, 4 / 12.0), equal.get(1), 1e-9);
        assertEquals(440 * Math.pow(2, 7 / 12.0), equal.get(2), 1e-9);
        controller.applyConfig(tone(440, 4, ChordQuality.Note, Tuning.Equal, Instrument.BFlat));
        controller.play("C", 0);
        // The B-flat instrument sounds a whole tone below the written note: written C4 is
        // 440·2^(-11/12) ≈ 233.08.
        assertEquals(233.08, played().get(0), 0.01);
    }

    @Test
    public void autoStopCountsFromTheLatestPlay() {
        ToneGenerator controller = this.app.controller();
        controller.applyConfig(autoStop(10, 0.8f));
        controller.play("A", 9);
        // Timeline with a 10 second limit: play at 0 and again at 6, still playing at 12, and
        // stopped at 17, which is 11 seconds after the latest play. Stopping also drops the focus
        // request.
        idle(6);
        controller.play("A", 9);
        idle(6);
        assertNotNull(controller.state.getValue());
        idle(5);
        assertNull(controller.state.getValue());
        assertNull(controller.focus.focusRequest);

        // A limit of 0 turns auto-stop off, so 600 seconds later the tone still plays.
        controller.applyConfig(autoStop(0, 0.8f));
        controller.play("A", 9);
        idle(600);
        assertNotNull(controller.state.getValue());
    }

    @Test
    public void changesWhilePlayingReachTheTone() {
        ToneGenerator controller = this.app.controller();
        controller.play("A", 9);
        controller.applyConfig(autoStop(30, 1.4f));
        // Volume 1.4 is clamped to 1.0 on the live buffer of the playing tone.
        assertEquals(1.0f, controller.focus.audioBuffer.volume, 0f);
        idle(20);
        // The 10 second limit counts from this change, not from the play: the tone still plays at
        // 29 seconds and has stopped at 31, which is 11 seconds after the change.
        controller.applyConfig(autoStop(10, 1.4f));
        idle(9);
        assertNotNull(controller.state.getValue());
        idle(2);
        assertNull(controller.state.getValue());
    }

    /**
     * Checks every stop effect together: no state, no focus request, the receiver flag cleared and
     * the receiver gone from the shadow, and the audio thread ended within 5 seconds.
     */
    void assertStopped(Thread audio) throws InterruptedException {
        ToneGenerator controller = this.app.controller();
        assertNull(controller.state.getValue());
        assertNull(controller.focus.focusRequest);
        assertFalse(controller.focus.receiverRegistered);
        assertTrue(shadowOf(this.app).getReceiversForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)).isEmpty());
        audio.join(5000);
        assertFalse(audio.isAlive());
    }

    @Test
    public void focusLossNoisyAudioAndReleaseStopTheTone() throws Exception {
        ToneGenerator controller = this.app.controller();
        AudioFocusManager focus = controller.focus;
        controller.play("A", 9);
        // Calling the listener directly stands in for the system reporting a permanent loss of
        // focus.
        focus.focusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNotNull(shadowOf(focus.audioManager).getLastAbandonedAudioFocusRequest());
        // focusThread is read after the stop, so it must still refer to the thread that played; if
        // it were null, join would throw NullPointerException.
        assertStopped(focus.focusThread);

        controller.play("A", 9);
        this.app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The broadcast is queued on the main looper, and idle(0) delivers it before the checks
        // run.
        idle(0);
        assertStopped(focus.focusThread);

        controller.play("A", 9);
        controller.release();
        assertStopped(focus.focusThread);
    }
}
