// Stand-in for a text layout result: lines broken at line feeds, words found by the JDK.
package unnamed;

import java.text.BreakIterator;

public class LayoutResult {
    public final String text;
    public final LineMetrics lines;

    public LayoutResult(String text) {
        this.text = text;
        this.lines = new LineMetrics(text);
    }

    /** The word at offset, packed start << 32 | end; at a word's end it is that word. */
    public long rangeAt(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.text);
        int at = offset > 0 && Character.isLetterOrDigit(this.text.charAt(offset - 1)) ? offset - 1 : offset;
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = at < this.text.length() ? words.following(at) : at;
        return TextRanges.pack(start, end);
    }

    public int lineStart(int line) {
        return this.lines.starts[line];
    }
}
