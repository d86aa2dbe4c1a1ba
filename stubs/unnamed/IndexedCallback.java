// Stand-in for the slider's gesture-end lambda (kind 3): the drag is over.
package unnamed;

import java.util.function.Supplier;

public final class IndexedCallback implements Supplier {
    public final int kind;
    public final SliderState slider;

    public IndexedCallback(int kind, SliderState slider) {
        this.kind = kind;
        this.slider = slider;
    }

    @Override
    public Object get() {
        this.slider.dragging = false;
        this.slider.draggingState.setValue(Boolean.FALSE);
        return UnitHolder.INSTANCE;
    }
}
