// Stand-in for the input values of an Operation.
package unnamed;

public interface Operands {
    Object valueAt(int index);
}
