// Stand-in for Kotlin's TransformingSequence.
package unnamed;

import java.util.Iterator;
import java.util.stream.StreamSupport;

public final class MappedSeq implements Iterable<Object> {
    public final FilteredSeq source;
    public final IndexedFunction transform;
    public final int kind;

    public MappedSeq(FilteredSeq source, IndexedFunction transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return StreamSupport.stream(this.source.spliterator(), false).map(this.transform::apply).iterator();
    }
}
