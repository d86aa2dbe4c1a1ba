// Stand-in for Kotlin's MapBuilder: keys and values in parallel arrays, read-only once built.
package unnamed;

public final class ArrayBackedMap {
    public final Object[] keysArray;
    /** Made on the first value written. */
    public Object[] valuesArray;
    /** Moves on every change to the map's structure. */
    public int modCount;
    public boolean isReadOnly;

    public ArrayBackedMap(Object[] keysArray) {
        this.keysArray = keysArray;
    }

    public void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
