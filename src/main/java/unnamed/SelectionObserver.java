package unnamed;

import java.util.Objects;
import java.util.function.Function;

/**
 * Records each new layout position and, when enabled, refreshes handle visibility, syncs the
 * selection and updates the handle controller.
 */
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
        LayoutPosition updatedSelection;
        HandleMode mode;
        LayoutSnapshot pending;
        SelectionState state = stateHolder;
        MutableValue handleState = state.handleState;
        updatedSelection = (LayoutPosition) value;
        // The layout is stored before the enabled check, so it is kept even while disabled.
        state.layout = updatedSelection;
        pending = state.pendingLayout();
        if (pending != null) {
            pending.layout = updatedSelection;
        }
        if (enabled) {
            mode = state.handleMode();
            if (mode == HandleMode.Selection) {
                SelectionManager selectionManager = this.selectionManager;
                TextValue selectionSlot2 = this.selectionSlot;
                // The policy cast runs only when the active state is true. A policy that is not a
                // DefaultSelectionPolicy then throws ClassCastException.
                if (((Boolean) state.activeState.getValue()).booleanValue() && ((DefaultSelectionPolicy) selectionPolicy).allowsSelection()) {
                    selectionManager.showHandles();
                } else {
                    selectionManager.hideHandles();
                }
                boolean hasStart = SelectionChecks.isHandleVisible(selectionManager, true);
                state.startVisible.setValue(hasStart);
                boolean hasEnd = SelectionChecks.isHandleVisible(selectionManager, false);
                state.endVisible.setValue(hasEnd);
                // In Selection mode handleState holds whether the selection is collapsed; in
                // Cursor mode it holds start-handle visibility. Other modes leave it unchanged.
                handleState.setValue(TextRanges.isCollapsed(selectionSlot2.selection));
            } else if (state.handleMode() == HandleMode.Cursor) {
                boolean collapsed = SelectionChecks.isHandleVisible(this.selectionManager, true);
                handleState.setValue(collapsed);
            }
            // Sync runs for every mode once the visibility updates are done.
            SelectionSync.sync(state, this.selectionSlot, this.offsetMapping);
            // The pending layout is read again after the sync.
            LayoutSnapshot pendingAfter = state.pendingLayout();
            if (pendingAfter != null) {
                HandleManager handleManager = state.handleManager;
                if (handleManager != null && state.isActive()) {
                    LayoutPosition selection = pendingAfter.layout;
                    // The controller is updated only with an attached layout, a parent layout, an
                    // active state, and this manager as the registry's current one. Otherwise
                    // nothing happens.
                    if (selection != null && selection.isAttached()) {
                        LayoutPosition previous = pendingAfter.parentLayout;
                        if (previous != null) {
                            HandleSet handles = pendingAfter.handles;
                            IndexedAction updateAction = new IndexedAction(5, selection);
                            Bounds newStart = LayoutUtils.boundsOf(selection);
                            Bounds newEnd = selection.boundsIn(previous, false);
                            if (Objects.equals((HandleManager) handleManager.registry.current.get(), handleManager)) {
                                handleManager.controller.update(selectionSlot, offsetMapping, handles, updateAction, newStart, newEnd);
                            }
                        }
                    }
                }
            }
        }
        return UnitHolder.INSTANCE;
    }
}
