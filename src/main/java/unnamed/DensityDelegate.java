/*
 * Adapts a DensityScope to the MeasureScopeBase interface while carrying three more pieces of
 * per-node state: the NodeOwner it was built for, a MeasureHelper drawn from that owner, and a
 * PendingSet of its own. All four fields are final and set only in the constructor, so one
 * instance keeps the same scope, owner, helper and set for its whole life.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Every density, unit and layout call forwards unchanged to scope. Only owner, helper and pending
 * are held by this object itself.
 */
public final class DensityDelegate implements MeasureScopeBase {
    /**
     * Target of every override below; the constructor does not reject a null scope, so with one
     * the first forwarded call would throw NullPointerException.
     */
    public final DensityScope scope;
    public final MeasureHelper helper;
    public final NodeOwner owner;
    public final PendingSet pending;

    /**
     * helper is taken from owner.helperFactory once, at construction, and is never replaced
     * afterwards. SnapshotGuard.check() runs before pending is allocated.
     */
    public DensityDelegate(NodeOwner owner, DensityScope scope) {
        this.owner = owner;
        this.scope = scope;
        // The cast throws ClassCastException if the factory supplies anything other than a
        // MeasureHelper, and that failure comes before pending is set.
        this.helper = (MeasureHelper) owner.helperFactory.get();
        SnapshotGuard.check();
        // Each delegate gets its own new PendingSet instance, even when two delegates are built
        // from the same owner.
        this.pending = new PendingSet();
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final int roundDpToPx(float dp) {
        return this.scope.roundDpToPx(dp);
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final float spToPx(long sp) {
        return this.scope.spToPx(sp);
    }

    @Override
    public final float spToDp(long sp) {
        return this.scope.spToDp(sp);
    }

    /**
     * Passes all five arguments through as given, sideEffect included; layout below is the same
     * call without it.
     */
    @Override
    public final LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Function placementBlock, Function sideEffect) {
        return this.scope.layoutWithRulers(width, height, alignmentLines, placementBlock, sideEffect);
    }

    @Override
    public final long toSize(long dpSize) {
        return this.scope.toSize(dpSize);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function placementBlock) {
        return this.scope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.scope.dpToSp(dp);
    }

    @Override
    public final long toDpSize(long size) {
        return this.scope.toDpSize(size);
    }

    @Override
    public final float intPxToDp(int px) {
        return this.scope.intPxToDp(px);
    }

    @Override
    public final float pxToDp(float px) {
        return this.scope.pxToDp(px);
    }

    @Override
    public final long pxToSp(float px) {
        return this.scope.pxToSp(px);
    }

    @Override
    public final float dpToPx(float dp) {
        return this.scope.dpToPx(dp);
    }
}
