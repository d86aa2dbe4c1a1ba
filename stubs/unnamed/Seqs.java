// Stand-in for Kotlin's Sequence.toList.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Seqs {
    private Seqs() {
    }

    public static List toList(FilteredSeq sequence) {
        List list = new ArrayList();
        sequence.forEach(list::add);
        return list;
    }
}
