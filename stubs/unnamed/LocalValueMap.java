// Stand-in for Compose's CompositionLocalMap: the values provided at a point of the composition.
package unnamed;

import java.util.HashMap;

public final class LocalValueMap extends HashMap<CompositionKey, Object> {
}
