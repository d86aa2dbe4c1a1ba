// Stand-in for Compose's TextStyle: font size in sp (NaN unset) and text direction (null unset).
package unnamed;

public final class TextStyleSpec {
    public final float fontSize;
    public final LayoutDirectionValue direction;

    public TextStyleSpec(float fontSize, LayoutDirectionValue direction) {
        this.fontSize = fontSize;
        this.direction = direction;
    }
}
