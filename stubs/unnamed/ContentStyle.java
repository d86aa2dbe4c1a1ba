// Stand-in for Compose's TextStyle: the text size that content is drawn with.
package unnamed;

public final class ContentStyle {
    public static final ContentStyle DEFAULT = new ContentStyle(14.0f);

    public final float fontSizeSp;

    public ContentStyle(float fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }
}
