// Stand-in for Compose's MutableState: a value that can be set.
package unnamed;

public interface MutableValue {
    void setValue(Object value);
}
