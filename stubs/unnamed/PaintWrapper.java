// Stand-in for Compose's Paint: an android.graphics.Paint and the shader last set on it.
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    public void setColor(long color) {
        this.paint.setColor(Color.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    /** Alpha 0..1 is stored as 0..255, rounded. */
    public void setAlpha(float alpha) {
        this.paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
