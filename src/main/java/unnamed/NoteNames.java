/*
 * Each constant splits its twelve space-separated names into a list indexed by pitch class 0..11,
 * so index 1 is D♭ under Flats and C♯ under Sharps.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Spelling of the black keys, with the note tables that song import and export read. */
public enum NoteNames {
    Flats("C D\u266d D E\u266d E F G\u266d G A\u266d A B\u266d B"),
    Sharps("C C\u266f D D\u266f E F F\u266f G G\u266f A A\u266f B");

    public final List<String> names;

    NoteNames(String names) {
        this.names = Arrays.asList(names.split(" "));
    }

    /**
     * Keys are lowercase only: 'a' gives 9, while 'A' gives null, so a cell must be lowercased
     * before lookup.
     */
    public static final Map<Character, Integer> LETTER_PITCHES =
            Map.of('c', 0, 'd', 2, 'e', 4, 'f', 5, 'g', 7, 'a', 9, 'b', 11);

    /** Octave of an absolute note number, where 60 is C4. */
    public static Integer octaveFor(int absolute) {
        // floorDiv keeps negative numbers in the right octave: 60 gives 4 and 11 gives -1, while
        // -1 gives -2 where plain division would give -1.
        return Math.floorDiv(absolute, 12) - 1;
    }
}
