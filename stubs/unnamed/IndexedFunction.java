// Stand-in for the compiled one-argument lambdas: 0 is null, 2 not blank, 3 decode a songs.tsv line.
package unnamed;

import java.util.function.Function;

public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return value == null;
            case 2:
                return !((String) value).isBlank();
            default:
                return SongFormat.decode((String) value);
        }
    }
}
