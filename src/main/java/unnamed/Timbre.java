/*
 * ToneRunnable.sample does not read this value; HARMONICS alone set the sound.
 */
package unnamed;

/** Tone colour that ToneRunnable synthesizes. */
public enum Timbre {
    Reed
}
