// Stand-in for Compose's MutableState: a value that can be read and set.
package unnamed;

public interface MutableValue extends ValueState {
    void setValue(Object value);
}
