/*
 * The audio thread's loop. With no tone it blocks on take; while a tone plays it polls, so writing
 * never stops. A ToneRequest replaces the current tone. A ReleaseCommand stops and frees the track
 * and ends the thread only when no other command is waiting. The AudioTrack is created lazily on
 * the first block after a start or release; each 1024-sample block is then synthesized by sample
 * and written.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.List;

/**
 * Body of the "tone-audio" thread: takes the engine's commands in order and writes 16-bit mono PCM
 * of the current request to an AudioTrack until a ReleaseCommand.
 */
public final class ToneRunnable implements Runnable {
    /** Samples per block; the volume and new commands are read between blocks. */
    public static final int BLOCK = 1024;
    /** Odd harmonics with falling weights give a reed-like colour. */
    public static final double[] HARMONICS = {1.0, 0.0, 1.0 / 3, 0.0, 1.0 / 5};

    public final AudioFocusManager focus;

    public ToneRunnable(AudioFocusManager focus) {
        this.focus = focus;
    }

    @Override
    public void run() {
        PlaybackEngine engine = this.focus.audioBuffer;
        int rate = this.focus.sampleRate;
        AudioTrack track = null;
        ToneRequest tone = null;
        long frame = 0;
        byte[] block = new byte[BLOCK * 2];
        try {
            while (true) {
                Object command = tone == null ? engine.commands.take() : engine.commands.poll();
                if (command == ReleaseCommand.INSTANCE) {
                    if (track != null) {
                        track.stop();
                        track.release();
                        track = null;
                    }
                    tone = null;
                    // A release that was queued while no thread ran is followed by new commands.
                    if (engine.commands.isEmpty()) {
                        return;
                    }
                    continue;
                }
                if (command != null) {
                    tone = (ToneRequest) command;
                    // Resetting frame starts the new tone at phase 0 and an arpeggio on its first
                    // note.
                    frame = 0;
                }
                if (track == null) {
                    // The buffer is block.length * 4 = 8192 bytes, four blocks. A streaming write
                    // blocks while the buffer is full, which paces this loop to the playback rate.
                    track = new AudioTrack.Builder()
                            .setAudioAttributes(this.focus.audioAttributes)
                            .setAudioFormat(new AudioFormat.Builder()
                                    .setSampleRate(rate)
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                    .build())
                            .setBufferSizeInBytes(block.length * 4)
                            .setTransferMode(AudioTrack.MODE_STREAM)
                            .build();
                    track.play();
                }
                // Read once per block, so a volume change takes effect within 1024 samples.
                float volume = engine.volume;
                for (int i = 0; i < BLOCK; i++, frame++) {
                    // Scales -1..1 to 16 bits: a sample of 0.5 at volume 1 gives round(16383.5) =
                    // 16384.
                    int sample = (int) Math.round(sample(tone, frame / (double) rate) * volume * Short.MAX_VALUE);
                    // Little-endian, low byte first: 16384 is written as 0x00 then 0x40.
                    block[2 * i] = (byte) sample;
                    block[2 * i + 1] = (byte) (sample >> 8);
                }
                track.write(block, 0, block.length);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the thread. The track, if any, is released without a stop call.
            if (track != null) {
                track.release();
            }
        }
    }

    /** Sample in -1..1 at time t: the chord tones mixed, or with arpeggio each for a fifth of a second. */
    public static double sample(ToneRequest tone, double t) {
        List<Double> frequencies = tone.frequencies;
        if (tone.arpeggio) {
            // The index (int)(t * 5) moves on every 0.2 s and wraps: with three frequencies, t =
            // 0.65 gives 3 % 3 = 0, the first note again.
            frequencies = List.of(frequencies.get((int) (t * 5) % frequencies.size()));
        }
        double sum = 0;
        double weights = 0;
        for (double frequency : frequencies) {
            for (int h = 0; h < HARMONICS.length; h++) {
                sum += HARMONICS[h] * Math.sin(2 * Math.PI * frequency * (h + 1) * t);
                // Weights add 1 + 1/3 + 1/5 ≈ 1.53 per frequency. A three-note chord therefore
                // divides by about 4.6, which keeps the sum within -1..1.
                weights += HARMONICS[h];
            }
        }
        return sum / weights;
    }
}
