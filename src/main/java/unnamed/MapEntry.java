/*
 * A live view of one slot in an ArrayBackedMap. Keys and values are read by index straight from
 * the map's arrays. The entry records the map's modCount when it is created, and any later read or
 * write throws ConcurrentModificationException if the map has changed since. setValue writes
 * through to the map and creates its values array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

public final class MapEntry implements Map.Entry<Object, Object>, MutableEntryMarker {
    public final ArrayBackedMap backingMap;
    public final int index;
    public final int expectedModCount;

    public MapEntry(ArrayBackedMap backingMap, int index) {
        this.backingMap = backingMap;
        this.index = index;
        // This snapshot is the only state compared by checkForComodification.
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Reading this entry's key and value here can throw if the map changed, even though a
        // failed match simply returns false.
        if (other instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) other;
            if (Objects.equals(that.getKey(), this.getKey()) && Objects.equals(that.getValue(), this.getValue()))
                return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        return this.backingMap.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        Object[] values = this.backingMap.valuesArray;
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        int valueHash = value != null ? value.hashCode() : 0;
        // XOR of the key and value hashes, with null counting as 0; for example, key hash 6 and
        // value hash 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkForComodification();
        ArrayBackedMap backingMap = this.backingMap;
        // The mutability check comes before any write, so a read-only map rejects the call before
        // a values array is created.
        backingMap.checkIsMutable();
        Object[] values = backingMap.valuesArray;
        if (values == null) {
            // Values array is created lazily with the keys' capacity
            int capacity = backingMap.keysArray.length;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[capacity];
            backingMap.valuesArray = values;
        }
        int idx = this.index;
        // If the array was just created, the previous value returned is null.
        Object previousValue = values[idx];
        // This write does not change modCount, so this entry and others taken earlier stay usable.
        values[idx] = newValue;
        return previousValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
