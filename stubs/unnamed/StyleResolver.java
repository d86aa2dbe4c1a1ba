// Stand-in for Compose's resolveDefaults: fills what a text style leaves unset.
package unnamed;

public final class StyleResolver {
    private StyleResolver() {
    }

    /** Unset size becomes 14sp; unset direction follows the layout's. */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDirectionValue layoutDirection) {
        return new TextStyleSpec(Float.isNaN(style.fontSize) ? 14f : style.fontSize,
                style.direction == null ? layoutDirection : style.direction);
    }
}
