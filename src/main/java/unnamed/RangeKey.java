/*
 * Key of four longs whose equality compares each pair through ColorComparisons.equal rather than
 * plain ==, with a hashCode folding in all four.
 */
package unnamed;

public final class RangeKey {

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public RangeKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (other instanceof RangeKey)) {
                RangeKey rangeKey = (RangeKey) other;
                long otherFirst = rangeKey.first;
                if (ColorComparisons.equal(this.first, otherFirst)) {
                    if (ColorComparisons.equal(this.second, rangeKey.second) && ColorComparisons.equal(this.third, rangeKey.third) && ColorComparisons.equal(this.fourth, rangeKey.fourth)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31 seeds the chain, second then third are folded in through
        // hashLong with multiplier 31, and fourth's Long.hashCode is added last, so field order
        // affects the result.
        return Long.hashCode(this.fourth) + StdUtils.hashLong(this.third, StdUtils.hashLong(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}
