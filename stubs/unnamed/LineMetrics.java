// Stand-in for a paragraph's line table: a line starts at the text's start and after each line feed.
package unnamed;

import java.util.Arrays;

public final class LineMetrics {
    public final String text;
    public final int[] starts;
    public final int lineCount;

    public LineMetrics(String text) {
        this.text = text;
        this.starts = new int[(int) text.chars().filter(c -> c == '\n').count() + 1];
        for (int line = 1, i = -1; line < this.starts.length; line++) {
            i = text.indexOf('\n', i + 1);
            this.starts[line] = i + 1;
        }
        this.lineCount = this.starts.length;
    }

    /** The last line that starts at or before offset. */
    public int lineForOffset(int offset) {
        int found = Arrays.binarySearch(this.starts, offset);
        return found >= 0 ? found : -found - 2;
    }

    /** The offset after the line's last character, its line feed included; visibleEnd drops trailing white space. */
    public int lineEnd(int line, boolean visibleEnd) {
        int start = this.starts[line];
        int end = line + 1 < this.lineCount ? this.starts[line + 1] : this.text.length();
        while (visibleEnd && end > start && Character.isWhitespace(this.text.charAt(end - 1))) {
            end--;
        }
        return end;
    }
}
