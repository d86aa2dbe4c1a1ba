// Stand-in for the compiled defaults of composition locals: 12 the colour scheme, 13 the content colour.
package unnamed;

import java.util.function.Supplier;

public final class IndexedFactory implements Supplier {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 12) {
            return ThemeColorsKt.colorScheme(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1);
        }
        return ColorValue.STANDARD;
    }
}
