// Stand-in for Kotlin's lineSequence (kind 1): the lines of a text.
package unnamed;

import java.util.Iterator;

public final class SeqSource implements Iterable<Object> {
    public final int kind;
    public final String text;

    public SeqSource(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator<Object> iterator() {
        // A trailing line feed adds no empty last line, unlike Kotlin.
        return this.text.lines().map(line -> (Object) line).iterator();
    }
}
