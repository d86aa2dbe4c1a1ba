// Stand-in for Compose's DraggableState.
package unnamed;

public interface DragState {
    void drag(float delta);
}
