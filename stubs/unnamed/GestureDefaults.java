// Stand-in for Compose's gesture defaults.
package unnamed;

public final class GestureDefaults {
    public static final GestureConfig defaultConfig = new GestureConfig();

    private GestureDefaults() {
    }
}
