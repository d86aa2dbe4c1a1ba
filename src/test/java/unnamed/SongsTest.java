/*
 * Checks the song store's persistence and failure handling, and the CSV export and import done by
 * SongIoHandler. Its third argument 0 exports the store to a uri, and 1 imports from one. Results
 * are read back from the store's published list, from a reopened store on the same directory, or
 * from the latest toast. blockWrites makes every save fail by putting a directory where the store
 * writes its new file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.AtomicFile;

import com.sageloch.tone.ToneApp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    final ToneApp app = (ToneApp) RuntimeEnvironment.getApplication();

    /**
     * Titles with a comma, quotes and a non-ASCII letter exercise CSV quoting and UTF-8. The notes
     * 1, 6 and 3 export as C#, F# and Eb.
     */
    static final List<Song> SONGS = List.of(new Song("1", "a,b", 1, 4, ChordQuality.Major),
            new Song("2", "say \"hi\"", 6, 3, ChordQuality.Minor), new Song("3", "\u00dcber", 3, 5, ChordQuality.Fifth));

    List<Song> stored() {
        return (List<Song>) this.app.songStore().songs.getValue();
    }

    String importText(String text) throws Exception {
        File file = File.createTempFile("songs", ".csv");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        new SongIoHandler(this.app, this.app, 1).apply(Uri.fromFile(file));
        return ShadowToast.getTextOfLatestToast();
    }

    void blockWrites() {
        // AtomicFile writes to this name before replacing the base file, so a directory here makes
        // writes fail.
        new File(this.app.getFilesDir(), "songs.tsv.new").mkdirs();
    }

    @Test
    public void songsSurviveARestart() {
        assertTrue(this.app.songStore().update(new StoreEdit(SONGS)));
        SongStore reopened = new SongStore(this.app.getFilesDir());
        reopened.ensureLoaded();
        // The lists are compared through encode, so equality rests on the stored text and not on
        // Song instances.
        assertEquals(SongFormat.encode(SONGS), SongFormat.encode((List) reopened.songs.getValue()));
    }

    @Test
    public void aFailedWriteKeepsTheListInMemory() {
        blockWrites();
        // The save fails and update reports it, but the in-memory list still takes the three
        // songs.
        assertFalse(this.app.songStore().update(new StoreEdit(SONGS)));
        assertEquals(3, stored().size());
    }

    @Test
    public void aReadErrorNeitherSavesNorExports() throws Exception {
        // A separate store seeds the file on disk with the three songs.
        new SongStore(this.app.getFilesDir()).update(new StoreEdit(SONGS));
        SongStore store = this.app.songStore();
        // The first two reads fail as a transient I/O error would; later reads succeed.
        int[] failures = {2};
        Field file = SongStore.class.getField("file");
        file.setAccessible(true);
        file.set(store, new AtomicFile(store.file.getBaseFile()) {
            @Override
            public byte[] readFully() throws IOException {
                if (failures[0]-- > 0) {
                    throw new IOException("read error");
                }
                return super.readFully();
            }
        });
        // The export's read is the first failure, so the export reports failure.
        new SongIoHandler(this.app, this.app, 0).apply(Uri.fromFile(File.createTempFile("export", ".csv")));
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        // The second failed read makes this update return false without saving; the retry reads
        // the file and saves.
        assertFalse(store.update(new StoreEdit(SONGS.subList(0, 1))));
        assertTrue(store.update(new StoreEdit(SONGS.subList(0, 1))));
        SongStore reopened = new SongStore(this.app.getFilesDir());
        reopened.ensureLoaded();
        // The 3 songs from disk plus the 1 added make 4.
        assertEquals(4, ((List) reopened.songs.getValue()).size());
    }

    @Test
    public void exportWritesTheCsv() throws Exception {
        this.app.songStore().update(new StoreEdit(SONGS));
        File file = File.createTempFile("export", ".csv");
        new SongIoHandler(this.app, this.app, 0).apply(Uri.fromFile(file));
        // Lines end in CRLF. A field holding a comma or quote is quoted, with inner quotes
        // doubled; Über needs no quoting.
        assertEquals("Title,Note,Octave,Chord\r\n\"a,b\",C#,4,Major\r\n\"say \"\"hi\"\"\",F#,3,Minor\r\n\u00dcber,Eb,5,Fifth\r\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("Songs exported", ShadowToast.getTextOfLatestToast());

        // A path under a regular file cannot be created, so the export fails.
        new SongIoHandler(this.app, this.app, 0).apply(Uri.fromFile(new File(file, "x.csv")));
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importReadsTheRowsItCan() throws Exception {
        // The import accepts a BOM, a semicolon header, spelled-out and flat note names, octaves
        // inside the note, and short chord names. Rows with note H, an empty title or c### are
        // skipped, and the blank line is not counted.
        String toast = importText("\ufeffTitle;Note;Octave;Chord\r\n"
                + "\"Fly, me\";C sharp;;minor\r\n"
                + "Blue,Bb3,,m\n"
                + "Green,e-flat,9,M\n"
                + "\"Say \"\"hi\"\"\",G,2,power\n"
                + "Bad,H,4,major\n"
                + ",C,4,major\n"
                + "\n"
                + "Many,c###,,\n"
                + "Low,cb4,x,what");
        assertEquals("Imported 5 songs (3 skipped)", toast);
        // The regex drops each line's first column, so ids don't matter. Traced rows: C sharp
        // becomes 1, with the empty octave defaulting to 4. Bb3 becomes 10, octave 3. e-flat
        // becomes 3, with octave 9 held to 6. cb4 becomes 11 in octave 3, with x ignored and the
        // chord "what" read as Major.
        assertEquals("Fly, me\t1\t4\tMinor|Blue\t10\t3\tMinor|Green\t3\t6\tMajor|Say \"hi\"\t7\t2\tFifth|Low\t11\t3\tMajor|",
                SongFormat.encode(stored()).replaceAll("(?m)^[^\t]*\t", "").replace('\n', '|'));
        assertEquals("Imported 1 song", importText("Title\nOne,A,0"));
        // Octave 0 is raised to 2, here on the sixth song stored.
        assertEquals(2, stored().get(5).octave);
    }

    @Test
    public void importReportsWhatWentWrong() throws Exception {
        assertEquals("No songs found in the file", importText("Title,Note\n\n"));
        String song = "Song,C\n";
        // Exactly 1048576 bytes are still read; one byte more makes the import fail.
        assertEquals("Imported 1 song", importText(song + " ".repeat(1048576 - song.length())));
        assertEquals("Import failed", importText(song + " ".repeat(1048577 - song.length())));
        new SongIoHandler(this.app, this.app, 1).apply(Uri.fromFile(new File("/missing/songs.csv")));
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast());
        blockWrites();
        // The list in memory keeps the imported song even though saving failed: 1 from above plus
        // this 1.
        assertEquals("Songs imported but could not be saved", importText(song));
        assertEquals(2, stored().size());
    }
}
