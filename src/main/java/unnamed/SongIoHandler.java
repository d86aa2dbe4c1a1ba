/*
 * Exports or imports the song list through a document Uri handed to apply, and every path returns
 * UnitHolder.INSTANCE; a null Uri does nothing. Export writes the store's TSV text as UTF-8 and
 * shows a short toast for success or failure. Import reads at most 1 MiB and splits it into rows
 * and cells. It turns each row into a Song from a title, a note name, an optional octave and an
 * optional chord quality, then adds all songs through one StoreEdit while holding the store's
 * lock. Rows lacking a title or a readable note are counted as skipped and reported in a long
 * toast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.sageloch.tone.R;
import com.sageloch.tone.ToneApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Kind 0 exports the song list to the chosen document; any other kind imports songs from a
 * comma or semicolon separated document.
 */
public final class SongIoHandler implements Function {
    public final int kind;
    public final Context context;
    public final ToneApp app;

    public SongIoHandler(Context context, ToneApp toneApp, int kind) {
        this.kind = kind;
        this.context = context;
        this.app = toneApp;
    }

    @Override
    public final Object apply(Object document) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                ToneApp app = this.app;
                Uri uri = (Uri) document;
                if (uri != null) {
                    int message;
                    // The labeled blocks stand in for a result flag: only "break done" after a
                    // good close keeps export_done, and every "break failed" falls through to
                    // export_failed.
                    done: {
                        failed: {
                            OutputStream stream;
                            try {
                                // Mode "wt" opens for writing and truncates, so an existing longer
                                // file keeps no leftover bytes after the new text; any exception
                                // while opening counts as a failed export.
                                stream = context.getContentResolver().openOutputStream(uri, "wt");
                            } catch (Exception e) {
                                break failed;
                            }
                            try {
                                // The whole list is encoded to UTF-8 in memory and sent in a
                                // single write call.
                                byte[] bytes = app.songStore().toTsv().getBytes(StandardCharsets.UTF_8);
                                stream.write(bytes);
                            } catch (Throwable error) {
                                try {
                                    // closeFinally closes the stream while the first error stays
                                    // the one thrown; the rethrown error is caught here only if it
                                    // is an Exception, and anything else leaves apply.
                                    ResourceUtils.closeFinally(stream, error);
                                    throw error;
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            try {
                                stream.close();
                                message = R.string.export_done;
                                break done;
                            } catch (Exception e) {
                                // a failed close counts as a failed export
                            }
                        }
                        message = R.string.export_failed;
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return UnitHolder.INSTANCE;
            }
            default: {
                Context context = this.context;
                ToneApp app = this.app;
                Uri uri = (Uri) document;
                if (uri != null) {
                    failed: {
                        InputStream stream;
                        try {
                            // Any exception from opening the document skips parsing and goes
                            // straight to the import_failed toast.
                            stream = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            break failed;
                        }
                        String text;
                        try {
                            // Reads at most one byte past the 1 MiB limit, enough to tell that the file is too large.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            byte[] chunk = new byte[8192];
                            while (buffer.size() < 1048577) {
                                // Each read asks for no more than the bytes still allowed, so the
                                // buffer stops at exactly 1048577 bytes: once 1048576 bytes are
                                // held, only one more byte is requested.
                                int read = stream.read(chunk, 0, Math.min(8192, 1048577 - buffer.size()));
                                if (read < 0) {
                                    break;
                                }
                                buffer.write(chunk, 0, read);
                            }
                            byte[] bytes = buffer.toByteArray();
                            // Example: a 3 MiB file stops at 1048577 bytes, which is over 1048576,
                            // so the IOException sends it to import_failed; a file of exactly
                            // 1048576 bytes reads to end of stream and passes.
                            if (bytes.length > 1048576) {
                                throw new IOException("too large");
                            }
                            // Malformed UTF-8 does not fail here, because the String constructor
                            // substitutes replacement characters.
                            text = new String(bytes, StandardCharsets.UTF_8);
                        } catch (Throwable error) {
                            try {
                                // As in export, the stream is closed with the first error kept,
                                // and any Exception, the size error included, ends at
                                // import_failed.
                                ResourceUtils.closeFinally(stream, error);
                                throw error;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            // A failed close after a full read still drops the text and reports
                            // import_failed.
                            stream.close();
                        } catch (Exception e) {
                            break failed;
                        }

                        // Splits the text into rows of cells; cells are separated by ',' or ';',
                        // may be quoted, and "" inside quotes stands for a single quote.
                        String content = TextOps.removePrefix(text, "\ufeff");
                        List<List<String>> rows = new ArrayList<>();
                        List<String> cells = new ArrayList<>();
                        StringBuilder cell = new StringBuilder();
                        boolean quoted = false;
                        // Parsing is one pass with a quoted flag; inside quotes, separators and
                        // line breaks stay in the cell, so "a,b";c gives the two cells a,b and c.
                        for (int index = 0; index < content.length(); index++) {
                            char ch = content.charAt(index);
                            if (quoted) {
                                if (ch == '"') {
                                    int next = index + 1;
                                    // A doubled quote inside quotes adds one quote and skips the
                                    // second, so "say ""hi""" yields say "hi".
                                    if (next < content.length() && content.charAt(next) == '"') {
                                        cell.append('"');
                                        index = next;
                                    } else {
                                        // A lone quote ends quoting, but later characters still
                                        // join the same cell, so "a"b yields ab.
                                        quoted = false;
                                    }
                                } else {
                                    cell.append(ch);
                                }
                            } else if (ch == '\n') {
                                // A newline closes both the cell and the row, so an empty line
                                // still adds a row holding one empty cell, which the blank check
                                // below ignores.
                                cells.add(cell.toString());
                                cell.setLength(0);
                                rows.add(cells);
                                cells = new ArrayList<>();
                            } else if (ch == '\r') {
                                // carriage returns are ignored outside quotes
                            } else if (ch == '"') {
                                // A quote opens quoting anywhere in a cell, not only at its start:
                                // a"b,c"d is the single cell ab,cd.
                                quoted = true;
                            } else if (ch == ',' || ch == ';') {
                                // Both separators are accepted in the same file, so a;b,c gives
                                // three cells.
                                cells.add(cell.toString());
                                cell.setLength(0);
                            } else {
                                cell.append(ch);
                            }
                        }
                        // Keeps a last row that has no trailing newline; after a final newline
                        // both cell and cells are empty, so no extra empty row is added.
                        if (cell.length() > 0 || !cells.isEmpty()) {
                            cells.add(cell.toString());
                            rows.add(cells);
                        }

                        List<Song> songs = new ArrayList<>();
                        // rowIndex counts every parsed row, blank ones too, so it equals the row's
                        // position in rows; skipped counts only rows with content that could not
                        // become a song.
                        int size = rows.size();
                        int skipped = 0;
                        int rowIndex = 0;
                        int position = 0;
                        while (position < size) {
                            List<String> row = rows.get(position);
                            position++;
                            int nextIndex = rowIndex + 1;
                            // rowIndex can only go negative through int overflow, and this guard
                            // turns that into an ArithmeticException.
                            if (rowIndex < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            handle: {
                                // rows without any non-blank cell are ignored
                                if (row.isEmpty()) {
                                    break handle;
                                }
                                Iterator<String> cellIterator = row.iterator();
                                // Stops at the first non-blank cell; a row whose cells are all
                                // blank leaves through break handle and is not counted as skipped.
                                do {
                                    if (!cellIterator.hasNext()) {
                                        break handle;
                                    }
                                } while (cellIterator.next().isBlank());

                                // a first row starting with "title" is a header
                                String first;
                                // Only the very first row can be a header, compared after strip
                                // and ignoring case, so " Title " matches; if a blank line comes
                                // first, a title row is treated as data.
                                if (rowIndex == 0 && (first = (String) ListOps.firstOrNull(row)) != null
                                        && first.strip().equalsIgnoreCase("title")) {
                                    break handle;
                                }

                                String titleCell = (String) ListOps.getOrNull(0, row);
                                String title;
                                if (titleCell != null) {
                                    // Tabs and line breaks, which quoted cells can contain, are
                                    // removed before stripping, so a quoted My, newline, Song
                                    // becomes MySong.
                                    title = titleCell.replace("\t", "").replace("\n", "").replace("\r", "").strip();
                                } else {
                                    title = null;
                                }
                                if (title == null) {
                                    title = "";
                                }

                                ParsedNote note = null;
                                String noteCell = (String) ListOps.getOrNull(1, row);
                                parse: if (noteCell != null) {
                                    // The note key is lowercased with spaces and hyphens removed,
                                    // so "C Sharp 4" becomes csharp4 and "B-flat" becomes bflat.
                                    String lowered = noteCell.strip().toLowerCase(Locale.ROOT);
                                    String key = lowered.replace(" ", "").replace("-", "");
                                    if (key.length() == 0) {
                                        break parse;
                                    }
                                    // The first character picks the base pitch; an empty key or a
                                    // character missing from LETTER_PITCHES leaves note null, so
                                    // the row is skipped.
                                    Integer letterPitch = NoteNames.LETTER_PITCHES.get(key.charAt(0));
                                    if (letterPitch == null) {
                                        break parse;
                                    }
                                    int basePitch = letterPitch;
                                    String rest = key.substring(1);
                                    int accidentals = 0;
                                    // Each pass consumes one accidental, either the word sharp or
                                    // flat or one of the signs #, ♯, b and ♭; only the first
                                    // character is the letter, so bb is the letter b followed by
                                    // one flat.
                                    while (rest.length() > 0) {
                                        if (rest.startsWith("sharp")) {
                                            accidentals++;
                                            rest = TextOps.removePrefix(rest, "sharp");
                                        } else if (rest.startsWith("flat")) {
                                            accidentals--;
                                            rest = TextOps.removePrefix(rest, "flat");
                                        } else if (rest.charAt(0) == '#' || rest.charAt(0) == '\u266f') {
                                            accidentals++;
                                            rest = rest.substring(1);
                                        } else if (rest.charAt(0) == 'b' || rest.charAt(0) == '\u266d') {
                                            accidentals--;
                                            rest = rest.substring(1);
                                        } else {
                                            break;
                                        }
                                        // Accidentals must stay within -2..2; a third sharp or
                                        // third flat, as in c###, rejects the whole note.
                                        if (-2 > accidentals || accidentals >= 3) {
                                            break parse;
                                        }
                                    }
                                    if (rest.length() == 0) {
                                        // With no octave text only a pitch class is kept; floorMod
                                        // wraps the sum into 0..11, so -1 becomes 11 and 12
                                        // becomes 0.
                                        note = new ParsedNote(Math.floorMod(basePitch + accidentals, 12), null);
                                        break parse;
                                    }
                                    // The remaining text must be a whole octave number from -1 to
                                    // 9, or note stays null; c10 is rejected.
                                    Integer octaveNumber = StringEdits.toIntOrNull(rest);
                                    if (octaveNumber != null) {
                                        int octaveValue = octaveNumber;
                                        if (-1 <= octaveValue && octaveValue < 10) {
                                            octaveValue++;
                                            // The octave is shifted by one before multiplying, so
                                            // octave 4 contributes 60 and octave -1 contributes 0;
                                            // accidentals can carry across an octave boundary
                                            // before pitch and octave are split again.
                                            int absolute = octaveValue * 12 + basePitch + accidentals;
                                            note = new ParsedNote(Math.floorMod(absolute, 12), NoteNames.octaveFor(absolute));
                                        }
                                    }
                                }

                                // Rows with content but an empty title or no readable note are
                                // counted in skipped and add nothing.
                                if (title.length() == 0 || note == null) {
                                    skipped++;
                                } else {
                                    String octaveCell = (String) ListOps.getOrNull(2, row);
                                    Integer octave = null;
                                    if (octaveCell != null) {
                                        octave = StringEdits.toIntOrNull(octaveCell.strip());
                                    }
                                    if (octave == null) {
                                        octave = note.octave;
                                    }
                                    // The third column overrides the note's own octave; when
                                    // neither gives one, 4 is used, and the result is clamped to
                                    // 2..6, so an octave cell of 9 gives 6.
                                    int clampedOctave = MathUtils.clampInt(octave != null ? octave : 4, 2, 6);

                                    ChordQuality quality = null;
                                    String qualityCell = (String) ListOps.getOrNull(3, row);
                                    if (qualityCell != null) {
                                        String lowered = qualityCell.strip().toLowerCase(Locale.ROOT);
                                        // Spaces are removed before matching, so "Open Fifth"
                                        // matches openfifth; an unmatched or blank cell leaves
                                        // quality null, and it becomes Major below.
                                        String key = lowered.replace(" ", "");
                                        if (key.length() != 0) {
                                            switch (key) {
                                                case "fifths":
                                                case "5":
                                                case "fifth":
                                                case "power":
                                                case "openfifth":
                                                    quality = ChordQuality.Fifth;
                                                    break;
                                                case "single":
                                                case "unison":
                                                case "note":
                                                case "root":
                                                    quality = ChordQuality.Note;
                                                    break;
                                                case "-":
                                                case "mi":
                                                case "min":
                                                case "moll":
                                                case "minor":
                                                    quality = ChordQuality.Minor;
                                                    break;
                                                // Because the key is lowercased, both "M" and "m"
                                                // reach this case, and the stripped original text
                                                // decides between them.
                                                case "m":
                                                case "ma":
                                                case "dur":
                                                case "maj":
                                                case "major":
                                                    // a lone lowercase "m" means minor, anything else here means major
                                                    if (qualityCell.strip().equals("m")) {
                                                        quality = ChordQuality.Minor;
                                                    } else {
                                                        quality = ChordQuality.Major;
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    if (quality == null) {
                                        quality = ChordQuality.Major;
                                    }
                                    // Every imported song gets a newly generated id, whatever the
                                    // file holds.
                                    String id = IdGenerator.newId();
                                    // The title is stored in NFC form, so a letter written as a
                                    // base character plus a combining mark becomes one composed
                                    // character.
                                    String songTitle = Normalizer.normalize(title, Normalizer.Form.NFC);
                                    int pitch = note.pitch;
                                    songs.add(new Song(id, songTitle, pitch, clampedOctave, quality));
                                }
                            }
                            rowIndex = nextIndex;
                        }

                        // A file holding only a header, only blank rows or only rejected rows ends
                        // here without touching the store.
                        if (songs.isEmpty()) {
                            Toast.makeText(context, R.string.import_none, Toast.LENGTH_LONG).show();
                            return UnitHolder.INSTANCE;
                        }
                        SongStore store = app.songStore();
                        boolean saved;
                        synchronized (store) {
                            // All songs go in through a single update made while holding the
                            // store's monitor, so the import is one edit rather than one per song.
                            saved = store.update(new StoreEdit(songs));
                        }
                        String string;
                        // A false result from update reports that the songs were not saved, and
                        // the counts are not shown.
                        if (!saved) {
                            string = context.getString(R.string.songs_not_saved);
                        } else if (skipped > 0) {
                            // The plural form follows the number imported, and both the imported
                            // and the skipped counts are passed as format arguments.
                            string = context.getResources().getQuantityString(R.plurals.import_done_skipped, songs.size(),
                                    Integer.valueOf(songs.size()), Integer.valueOf(skipped));
                        } else {
                            string = context.getResources().getQuantityString(R.plurals.import_done, songs.size(),
                                    Integer.valueOf(songs.size()));
                        }
                        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                        return UnitHolder.INSTANCE;
                    }
                    // Reached through any break out of the failed block: opening, reading, the
                    // size limit or closing the input.
                    Toast.makeText(context, R.string.import_failed, Toast.LENGTH_LONG).show();
                }
                return UnitHolder.INSTANCE;
            }
        }
    }
}
