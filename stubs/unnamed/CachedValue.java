// Stand-in for the value that ResultSupplier's kind 0 gives: one kept from an earlier computation.
package unnamed;

public interface CachedValue {
}
