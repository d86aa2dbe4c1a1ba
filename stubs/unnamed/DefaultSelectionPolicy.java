// Stand-in for Compose's WindowInfo implementation: the selection toolbar shows only in a focused window.
package unnamed;

public final class DefaultSelectionPolicy implements SelectionPolicy {
    public boolean windowFocused;

    public boolean allowsSelection() {
        return this.windowFocused;
    }
}
