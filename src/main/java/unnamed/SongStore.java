/*
 * Keeps the song list in a state cell backed by songs.tsv, loading it lazily on first use. update
 * applies a transformation, stores the result and writes it atomically; toTsv renders the list as
 * comma-separated text. Both refuse to act while the file cannot be read, so an unreadable file is
 * never replaced by an empty list.
 */
package unnamed;

import android.util.AtomicFile;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class SongStore {

    public static final AtomicInteger COUNTER = new AtomicInteger();

    public final AtomicFile file;

    public final StateCell songs;

    public final StateView songsView;

    public final StateCell loaded;

    public final StateView loadedView;

    public SongStore(File directory) {
        AtomicFile atomicFile = new AtomicFile(new File(directory, "songs.tsv"));
        this.file = atomicFile;
        StateCell songState = new StateCell(Collections.emptyList());
        this.songs = songState;
        this.songsView = new StateView(songState);
        StateCell loadedState = new StateCell(Boolean.FALSE);
        this.loaded = loadedState;
        this.loadedView = new StateView(loadedState);
    }

    /**
     * Memory is updated before the write, so a failed save keeps the new list in memory but not on
     * disk. Returns whether the save succeeded; nothing is saved while the file is unreadable, so
     * its songs are not overwritten.
     */
    public final boolean update(Function block) {
        ensureLoaded();
        if (!(Boolean) this.loaded.getValue()) {
            return false;
        }
        StateCell songs = this.songs;
        // block receives the current list and returns the replacement.
        List list = (List) block.apply(songs.getValue());
        songs.setValue(list);
        AtomicFile atomicFile = this.file;
        FileOutputStream stream;
        try {
            stream = atomicFile.startWrite();
        } catch (IOException e) {
            Log.w("ToneSongs", "Songs not saved", e);
            return false;
        }
        try {
            byte[] bytes = SongFormat.encode(list).getBytes(StandardCharsets.UTF_8);
            stream.write(bytes);
            // finishWrite replaces the old file with the new contents in one step.
            atomicFile.finishWrite(stream);
            return true;
        } catch (IOException e) {
            // failWrite discards the partial write, leaving the previous file contents in place.
            atomicFile.failWrite(stream);
            Log.w("ToneSongs", "Songs not saved", e);
            return false;
        }
    }

    public final String toTsv() {
        ensureLoaded();
        if (!(Boolean) this.loaded.getValue()) {
            // An unreadable file ends as a failed export, not as an empty one.
            throw new IllegalStateException("Songs unreadable");
        }
        List list = (List) this.songs.getValue();
        // Header and rows end with CRLF and separate fields with commas.
        StringBuilder sb = new StringBuilder("Title,Note,Octave,Chord\r\n");
        for (Song song : (List<Song>) list) {
            String title = song.title;
            // Quote titles that contain separators, quotes or line breaks
            for (int i = 0; i < title.length(); i++) {
                char c = title.charAt(i);
                if (c == ',' || c == '\"' || c == '\n' || c == '\r' || c == ';') {
                    // Quoting doubles inner quotes, so Say "Hi" becomes "Say ""Hi"""; a semicolon
                    // also triggers quoting.
                    title = "\"" + title.replace("\"", "\"\"") + "\"";
                    break;
                }
            }
            sb.append(title);
            sb.append(',');
            int note = song.note;
            // Notes 1 and 6 are named with sharps, all others with flats; the sharp and flat signs
            // are then replaced by ASCII # and b.
            sb.append(NoteTables.noteName(note, note != 1 && note != 6 ? NoteNames.Flats : NoteNames.Sharps).replace("\u266f", "#").replace("\u266d", "b"));
            sb.append(',');
            sb.append(song.octave);
            sb.append(',');
            sb.append(song.chord.name());
            sb.append("\r\n");
        }
        return sb.toString();
    }

    /**
     * Synchronized, so concurrent first calls do not both read the file; after a successful load
     * it returns at once.
     */
    public final synchronized void ensureLoaded() {
        List list;
        if ((Boolean) this.loaded.getValue()) {
            return;
        }
        StateCell songs = this.songs;
        try {
            byte[] data = this.file.readFully();
            String text = new String(data, StandardCharsets.UTF_8);
            // The text goes through a lazy pipeline, filtered, mapped, then filtered again, before
            // being collected into a list.
            SeqSource source = new SeqSource(1, text);
            IndexedFunction filter = new IndexedFunction(2);
            FilteredSeq filtered = new FilteredSeq(source, true, filter);
            MappedSeq mapped = new MappedSeq(filtered, new IndexedFunction(3), 2);
            list = Seqs.toList(new FilteredSeq(mapped, false, new IndexedFunction(0)));
        } catch (FileNotFoundException e) {
            // A missing file counts as an empty song list and still marks the store loaded.
            list = Collections.emptyList();
        } catch (IOException e) {
            // loaded stays false, so the next call reads again.
            Log.w("ToneSongs", "Songs unreadable", e);
            return;
        }
        // The list is stored before loaded turns true, because callers check loaded and then read
        // songs.
        songs.update(null, list);
        this.loaded.update(null, Boolean.TRUE);
    }
}
