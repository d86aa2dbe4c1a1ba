// Stand-in for Compose's gesture configuration; the drag handler only reads which one is in use.
package unnamed;

public final class GestureConfig {
}
