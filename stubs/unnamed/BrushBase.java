// Stand-in for Compose's Brush: something that sets up a paint to fill an area of a size.
package unnamed;

public abstract class BrushBase {
    public abstract void applyTo(float alpha, long size, PaintWrapper drawScope);
}
