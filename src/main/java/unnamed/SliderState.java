/*
 * Holds a slider's value, range and measured track and thumb sizes, and turns drag deltas into
 * values. onDrag accumulates a pixel offset, snaps it, maps it into the value range and hands the
 * result to onValueChange or updateValue; fraction maps the stored value back to 0..1.
 */
package unnamed;

import java.util.function.Function;

public final class SliderState {

    public Function onValueChange;

    public boolean dragging;

    public final ValueRange valueRange;

    public final FloatCell value;

    public final boolean snapEnabled;

    public final float[] tickFractions;

    public final IntCell trackWidth;

    public final IntCell trackHeight;

    public final IntCell thumbWidth;

    public final IntCell thumbHeight;

    public final Axis orientation;

    public final StateCell draggingState;

    public final IndexedCallback gestureEndAction;

    public final FloatCell rawOffset;

    public final FloatCell pressOffset;

    public final SliderDragScope dragScope;

    public final MutationLock mutex;

    public SliderState(float initialValue, ValueRange range) {
        this.valueRange = range;
        this.value = new FloatCell(initialValue);
        this.snapEnabled = true;
        this.tickFractions = new float[0];
        this.trackWidth = new IntCell(0);
        this.trackHeight = new IntCell(0);
        this.thumbWidth = new IntCell(0);
        this.thumbHeight = new IntCell(0);
        this.orientation = Axis.Horizontal;
        this.draggingState = new StateCell(Boolean.FALSE);
        this.gestureEndAction = new IndexedCallback(3, this);
        float start = range.start;
        float span = range.end - start;
        float fraction = 0.0f;
        // A zero-width range would divide by zero, so the fraction stays 0; e.g. value 3 in range
        // 0..10 gives 0.3.
        if (span != 0.0f) {
            fraction = (initialValue - start) / span;
        }
        this.rawOffset = new FloatCell(UiUtils.lerp(0.0f, 0.0f, MathUtils.clamp(fraction, 0.0f, 1.0f)));
        this.pressOffset = new FloatCell(0.0f);
        this.dragScope = new SliderDragScope(this);
        this.mutex = new MutationLock();
    }

    public final void onDrag(float delta) {
        float max;
        float min;
        if (this.orientation == Axis.Vertical) {
            float height = this.trackHeight.get();
            IntCell thumb = this.thumbHeight;
            // The usable track runs from half a thumb in from each end: track 200 with thumb 20
            // gives min 10 and max 190, while a track shorter than half the thumb collapses both
            // to 0.
            max = Math.max(height - (thumb.get() / 2.0f), 0.0f);
            min = Math.min(thumb.get() / 2.0f, max);
        } else {
            float width = this.trackWidth.get();
            IntCell thumb = this.thumbWidth;
            max = Math.max(width - (thumb.get() / 2.0f), 0.0f);
            min = Math.min(thumb.get() / 2.0f, max);
        }
        FloatCell offset = this.rawOffset;
        float moved = offset.get() + delta;
        FloatCell press = this.pressOffset;
        // pressOffset is added once and then cleared, so it affects only this drag step.
        offset.set(press.get() + moved);
        press.set(0.0f);
        float snapped = SliderMath.snapToTick(offset.get(), this.tickFractions, min, max);
        ValueRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float span = max - min;
        float fraction = 0.0f;
        if (span != 0.0f) {
            // E.g. snapped 100 with min 10 and max 190 gives fraction 0.5; a zero span leaves 0.
            fraction = (snapped - min) / span;
        }
        float newValue = UiUtils.lerp(start, end, MathUtils.clamp(fraction, 0.0f, 1.0f));
        // An unchanged value triggers neither the callback nor a write.
        if (newValue == this.value.get()) {
            return;
        }
        Function handler = this.onValueChange;
        // When a handler is set, value is not written here; the handler receives the new value
        // instead.
        if (handler != null) {
            handler.apply(Float.valueOf(newValue));
        } else {
            updateValue(newValue);
        }
    }

    public final float fraction() {
        ValueRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float clamped = MathUtils.clamp(this.value.get(), start, end);
        float span = end - start;
        // The value is clamped into the range first; a zero span returns 0.
        return MathUtils.clamp(span == 0.0f ? 0.0f : (clamped - start) / span, 0.0f, 1.0f);
    }

    public final void updateValue(float newValue) {
        if (this.snapEnabled) {
            ValueRange range = this.valueRange;
            float start = range.start;
            // Clamped into the range, then snapped against tickFractions in value units, whereas
            // onDrag snaps in pixels.
            newValue = SliderMath.snapToTick(MathUtils.clamp(newValue, start, range.end), this.tickFractions, start, range.end);
        }
        this.value.set(newValue);
    }
}
