// Stand-in for Compose's LocalTextStyle.
package unnamed;

public final class LocalValues {
    /**
     * Defaults to 14 sp, whereas Compose's LocalTextStyle default leaves the font size
     * unspecified.
     */
    public static final CompositionKey contentStyle = new CompositionKey(() -> ContentStyle.DEFAULT, 1);

    private LocalValues() {
    }
}
