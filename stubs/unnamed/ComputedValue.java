// Stand-in for the value that ResultSupplier's other kinds give: one computed on demand.
package unnamed;

public interface ComputedValue {
}
