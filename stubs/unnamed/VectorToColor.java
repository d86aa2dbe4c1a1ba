// Stand-in for Compose's vector-to-colour conversion (kind 1) into one colour space.
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

import java.util.function.Function;

public final class VectorToColor implements Function {
    public final int kind;
    public final ColorSpace colorSpace;

    public VectorToColor(int kind, ColorSpace colorSpace) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public Object apply(Object vector) {
        float[] v = (float[]) vector;
        // Compose's vector is Oklab and converted; here it isn't.
        return new ColorValue(Color.pack(v[0], v[1], v[2], v[3], this.colorSpace));
    }
}
