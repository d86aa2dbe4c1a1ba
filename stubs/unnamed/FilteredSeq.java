// Stand-in for Kotlin's FilteringSequence: keeps the elements whose predicate result equals sendWhen.
package unnamed;

import java.util.Iterator;
import java.util.stream.StreamSupport;

public final class FilteredSeq implements Iterable<Object> {
    public final Iterable<Object> source;
    public final boolean sendWhen;
    public final IndexedFunction predicate;

    public FilteredSeq(Object source, boolean sendWhen, IndexedFunction predicate) {
        this.source = (Iterable<Object>) source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return StreamSupport.stream(this.source.spliterator(), false)
                .filter(element -> (Boolean) this.predicate.apply(element) == this.sendWhen)
                .iterator();
    }
}
