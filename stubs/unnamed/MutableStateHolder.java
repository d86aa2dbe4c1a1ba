// Stand-in for Compose's MutableState as the settings screen names it.
package unnamed;

public interface MutableStateHolder extends MutableValue {
}
