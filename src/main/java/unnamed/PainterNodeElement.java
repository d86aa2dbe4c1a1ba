/*
 * Element that creates and updates ImagePainterNode instances from a painter, size mode and align
 * mode; an update with matching values does nothing, while any change remeasures and invalidates
 * the node.
 */
package unnamed;

import java.util.Objects;

final class PainterNodeElement extends ElementFactory {

    public final PainterSource painter;

    public final int sizeMode;

    public final int alignMode;

    public PainterNodeElement(PainterSource painter, int sizeMode, int alignMode) {
        this.painter = painter;
        this.sizeMode = sizeMode;
        this.alignMode = alignMode;
    }

    @Override // unnamed.ElementFactory
    public final NodeBase create() {
        ImagePainterNode node = new ImagePainterNode();
        node.painter = this.painter;
        node.sizeMode = this.sizeMode;
        node.alignMode = this.alignMode;
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override // unnamed.ElementFactory
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PainterNodeElement) {
                PainterNodeElement element = (PainterNodeElement) other;
                // The painter is compared null-safely here, unlike in hashCode.
                if (Objects.equals(this.painter, element.painter) && this.sizeMode == element.sizeMode && this.alignMode == element.alignMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ElementFactory
    public final void update(NodeBase base) {
        ImagePainterNode node = (ImagePainterNode) base;
        PainterSource current = node.painter;
        PainterSource painter = this.painter;
        boolean samePainter = Objects.equals(current, painter);
        int sizeMode = this.sizeMode;
        int alignMode = this.alignMode;
        // Returning here leaves intrinsicSize, dirty and invalidation untouched when painter and
        // both modes match.
        if (samePainter && node.sizeMode == sizeMode && node.alignMode == alignMode) {
            return;
        }
        node.painter = painter;
        node.sizeMode = sizeMode;
        node.alignMode = alignMode;
        // Intrinsic size is remeasured with the density read from requireNode, before dirty is set
        // and invalidation requested.
        node.intrinsicSize = PainterMetrics.measure(painter, UiUtils.requireNode(node).density);
        node.dirty = true;
        Invalidations.invalidate(node);
    }

    @Override
    public final int hashCode() {
        // The painter must be non-null here; e.g. painter hash 7, sizeMode 1, alignMode 2 gives
        // (7*31+1)*31+2 = 6760.
        return (this.painter.hashCode() * 31 + this.sizeMode) * 31 + this.alignMode;
    }
}
