// Stand-in for Compose's gesture configuration: the distance a pointer moves before a drag starts.
package unnamed;

public final class GestureConfig {
    public final float touchSlopDp;

    public GestureConfig(float touchSlopDp) {
        this.touchSlopDp = touchSlopDp;
    }
}
