// Stand-in for Kotlin's EnumEntries: the constants of an enum as a list.
package unnamed;

import java.util.AbstractList;

public final class EnumEntryList<E> extends AbstractList<E> {
    public final E[] constants;

    public EnumEntryList(E[] constants) {
        this.constants = constants;
    }

    @Override
    public E get(int index) {
        return this.constants[index];
    }

    @Override
    public int size() {
        return this.constants.length;
    }
}
