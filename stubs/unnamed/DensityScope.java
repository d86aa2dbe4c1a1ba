// Stand-in for Compose's Density and MeasureScope: unit conversions at a density, and layout results.
package unnamed;

import java.util.Map;
import java.util.function.Function;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    int roundDpToPx(float dp);

    LayoutDirectionValue getLayoutDirection();

    boolean isLookingAhead();

    float spToPx(long sp);

    float spToDp(long sp);

    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Function placementBlock, Function sideEffect);

    long toSize(long dpSize);

    LayoutResult layout(int width, int height, Map alignmentLines, Function placementBlock);

    long dpToSp(float dp);

    long toDpSize(long size);

    float intPxToDp(int px);

    float pxToDp(float px);

    long pxToSp(float px);

    float dpToPx(float dp);
}
