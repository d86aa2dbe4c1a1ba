/*
 * Saved songs store the constant's name, so renaming a constant stops old lines from decoding.
 */
package unnamed;

/** Chord played on the chosen note; ToneGenerator picks the ratios by ordinal. */
public enum ChordQuality {
    Note,
    Major,
    Minor,
    Fifth
}
