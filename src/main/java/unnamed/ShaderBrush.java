/*
 * Applies a fixed Shader to a paint wrapper, caching it in a ValueHolder together with the size it
 * was last applied for. applyTo refreshes that cache when the size changes and drops it for an
 * empty size. It then sets color, shader and alpha only where they differ from what the paint
 * already holds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Objects;

public final class ShaderBrush extends BrushBase {
    public final Shader shader;
    public ValueHolder holder;
    public long createdSize;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
        // Unspecified size
        this.createdSize = 9205357640488583168L;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper drawScope) {
        Paint paint = drawScope.paint;
        ValueHolder cachedShader = this.holder;
        // The cache is refreshed only when it is missing or the size differs; an empty size clears
        // it, so the shader is then set to null.
        if (cachedShader == null || !ColorComparisons.equal(this.createdSize, size)) {
            if (SizeUtils.isEmpty(size)) {
                this.holder = null;
                // Reset to the same value the constructor uses, so the next non-empty size refills
                // the cache.
                this.createdSize = 9205357640488583168L;
                cachedShader = null;
            } else {
                cachedShader = this.holder;
                if (cachedShader == null) {
                    cachedShader = new ValueHolder(27, false);
                    this.holder = cachedShader;
                }
                cachedShader.value = shader;
                this.holder = cachedShader;
                this.createdSize = size;
            }
        }

        long paintColor = PaintAccess.INSTANCE.getColor(paint);
        long black = ColorConstants.defaultColor.value;
        if (!ColorComparisons.equal(paintColor, black)) {
            drawScope.setColor(black);
        }

        if (!Objects.equals(drawScope.shader, cachedShader != null ? (Shader) cachedShader.value : null)) {
            drawScope.setShader(cachedShader != null ? (Shader) cachedShader.value : null);
        }

        float paintAlpha = paint.getAlpha();
        // Paint alpha is an int from 0 to 255, so an alpha of 128 reads back as about 0.502 and a
        // requested 0.5 still counts as different and is set.
        if (paintAlpha / 255.0f != alpha) {
            drawScope.setAlpha(alpha);
        }
    }
}
