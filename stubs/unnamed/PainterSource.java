// Stand-in for Compose's Painter: something drawn, with a size of its own in dp.
package unnamed;

public interface PainterSource {
    /** Width and height in dp, packed as SizeUtils packs them. */
    long intrinsicSize();
}
