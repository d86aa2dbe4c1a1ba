/*
 * encode writes one song per line. decode returns null for any line that is not exactly a valid
 * song, so a reader can skip bad lines.
 */
package unnamed;

import java.util.List;

/** Lines of songs.tsv: id, title, note, octave and chord name, separated by tabs. */
public final class SongFormat {
    private SongFormat() {
    }

    public static String encode(List songs) {
        StringBuilder sb = new StringBuilder();
        for (Song song : (List<Song>) songs) {
            // The chord is written by name, which decode's valueOf reads back exactly.
            sb.append(song.id).append('\t').append(song.title).append('\t').append(song.note).append('\t')
                    .append(song.octave).append('\t').append(song.chord.name()).append('\n');
        }
        return sb.toString();
    }

    /** The song on one line, or null when the line is not one. */
    public static Song decode(String line) {
        // Limit -1 keeps trailing empty cells. An empty chord cell still counts toward five and is
        // rejected by valueOf instead of the length check.
        String[] cells = line.split("\t", -1);
        if (cells.length != 5) {
            return null;
        }
        try {
            return new Song(cells[0], cells[1], Integer.parseInt(cells[2]), Integer.parseInt(cells[3]),
                    ChordQuality.valueOf(cells[4]));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
