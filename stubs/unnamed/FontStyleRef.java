// Stand-in for Compose's FontStyle: 0 normal, 1 italic.
package unnamed;

public final class FontStyleRef {
    public static final int ITALIC = 1;

    public final int value;

    public FontStyleRef(int value) {
        this.value = value;
    }
}
