/*
 * Reacts to each new layout position of a text field. It first records the position on the shared
 * SelectionState and on any pending layout snapshot. When enabled, it then refreshes handle
 * visibility for the current handle mode and syncs the selection through the offset mapping.
 * Finally it pushes text and box bounds to the handle controller. Every call returns
 * UnitHolder.INSTANCE.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;

public final class SelectionObserver implements Function {
    public final SelectionState stateHolder;
    public final boolean enabled;
    public final SelectionPolicy selectionPolicy;
    public final SelectionManager selectionManager;
    public final TextValue selectionSlot;
    public final OffsetMapping offsetMapping;

    public SelectionObserver(SelectionState stateHolder, boolean enabled, SelectionPolicy selectionPolicy, SelectionManager selectionManager, TextValue selectionSlot, OffsetMapping offsetMapping) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.selectionPolicy = selectionPolicy;
        this.selectionManager = selectionManager;
        this.selectionSlot = selectionSlot;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Object apply(Object value) {
        LayoutPosition coordinates;
        HandleMode mode;
        LayoutSnapshot pending;
        SelectionState state = stateHolder;
        MutableValue handleState = state.handleState;
        // The argument must be a LayoutPosition, or the cast throws ClassCastException.
        coordinates = (LayoutPosition) value;
        state.layout = coordinates;
        pending = state.pendingLayout();
        // The pending snapshot also gets the new coordinates, so later reads of it see the latest
        // layout.
        if (pending != null) {
            pending.layout = coordinates;
        }
        if (enabled) {
            mode = state.handleMode();
            if (mode == HandleMode.Selection) {
                SelectionManager selectionManager = this.selectionManager;
                // Handles are shown only when the state is active and the policy allows selection;
                // the cast requires a DefaultSelectionPolicy.
                if (((Boolean) state.activeState.getValue()).booleanValue() && ((DefaultSelectionPolicy) selectionPolicy).allowsSelection()) {
                    selectionManager.showHandles();
                } else {
                    selectionManager.hideHandles();
                }
                boolean hasStart = SelectionChecks.isHandleVisible(selectionManager, true);
                state.startVisible.setValue(hasStart);
                boolean hasEnd = SelectionChecks.isHandleVisible(selectionManager, false);
                state.endVisible.setValue(hasEnd);
                // handleState takes the result of TextRanges.isCollapsed on the current selection.
                handleState.setValue(TextRanges.isCollapsed(this.selectionSlot.selection));
            } else if (state.handleMode() == HandleMode.Cursor) {
                // In cursor mode only the start handle's visibility is written, and it goes to
                // handleState.
                boolean startVisible = SelectionChecks.isHandleVisible(this.selectionManager, true);
                handleState.setValue(startVisible);
            }
            // The sync runs before pendingLayout is read again, so the bounds step below uses the
            // snapshot as it stands after syncing.
            SelectionSync.sync(state, this.selectionSlot, this.offsetMapping);
            LayoutSnapshot pendingAfter = state.pendingLayout();
            if (pendingAfter != null) {
                HandleManager handleManager = state.handleManager;
                // Bounds are pushed only when a handle manager exists, the state is active, the
                // text coordinates are attached and the parent coordinates are non-null. If any of
                // these fails, the update is skipped without error.
                if (handleManager != null && state.isActive()) {
                    LayoutPosition textCoordinates = pendingAfter.layout;
                    if (textCoordinates != null && textCoordinates.isAttached()) {
                        LayoutPosition boxCoordinates = pendingAfter.parentLayout;
                        if (boxCoordinates != null) {
                            HandleSet handles = pendingAfter.handles;
                            IndexedAction updateAction = new IndexedAction(5, textCoordinates);
                            Bounds textBounds = LayoutUtils.boundsOf(textCoordinates);
                            // textBounds are the text's own bounds, and boxBounds are the same
                            // text expressed in the parent box's coordinates.
                            Bounds boxBounds = textCoordinates.boundsIn(boxCoordinates, false);
                            // When the registry's current manager is a different one, the
                            // controller is not updated.
                            if (Objects.equals(handleManager.registry.current.get(), handleManager)) {
                                handleManager.controller.update(selectionSlot, offsetMapping, handles, updateAction, textBounds, boxBounds);
                            }
                        }
                    }
                }
            }
        }
        return UnitHolder.INSTANCE;
    }
}
