/*
 * A render callback that gets the box's state as a supplier, not a value.
 */
package unnamed;

import java.util.function.Supplier;

/** Content of the settings box that reads the box's state through the supplier. */
public interface ActionContent {
    void render(Supplier state, ComposerRef composer, int changed);
}
