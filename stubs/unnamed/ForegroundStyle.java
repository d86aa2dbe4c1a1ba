// Stand-in for Compose's TextForegroundStyle: the colour or brush that text is drawn with.
package unnamed;

public interface ForegroundStyle {
    long color();

    BrushBase brush();

    float alpha();
}
