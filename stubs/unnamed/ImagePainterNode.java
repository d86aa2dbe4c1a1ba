// Stand-in for Compose's painter modifier node: what it draws and how it sizes and places it.
package unnamed;

public final class ImagePainterNode extends NodeBase {
    public PainterSource painter;
    public int sizeMode;
    public int alignMode;
    public int cachedWidth;
    public int cachedHeight;
    /** The painter's intrinsic size in pixels, packed as SizeUtils packs it. */
    public long intrinsicSize;
    public boolean dirty;
}
