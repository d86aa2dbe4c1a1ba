/*
 * Robolectric tests for single UI pieces built on ComposerRef, a small composer that turns
 * composable functions into Android views under its root. compose() wraps a piece so that it
 * always receives the same changed bits, then runs one composition, and each test reads the views
 * it produced or the callbacks it recorded. The pieces covered are chip and toggle dispatch,
 * styled content and its skipping, slot lists and their restart scopes, spring colour animation,
 * dialog actions, slider drag math, lifecycle effect pairing, drag handling and a double curve.
 * Callbacks append to the shared calls list, so the order of entries in that list is what the
 * assertions check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.Lifecycle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so calls starts empty in every test.
     */
    final List<Object> calls = new ArrayList<>();

    ComposerRef compose(BiFunction content, int changed) {
        // Whatever bits the composer passes are ignored and the fixed changed value is used
        // instead, so every recomposition replays the same bits.
        ComposerRef composer = new ComposerRef(this.context, (c, ignored) -> content.apply(c, changed));
        composer.compose();
        return composer;
    }

    @Test
    public void dispatchDrawsAChipOrAToggle() {
        Supplier onClick = () -> this.calls.add("click");
        ComposerRef chip = compose(new DispatchFunction(new ChipModel("Go"), true, onClick, 0, 0), 0);
        // The chip becomes a Button at child 0 of root; it is enabled because true was passed, so
        // performClick runs the supplier once.
        Button button = (Button) chip.root.getChildAt(0);
        assertEquals("Go", button.getText().toString());
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals(List.of("click"), this.calls);
        // The toggle model's true becomes the checked state, and the false passed to
        // DispatchFunction disables it.
        ToggleButton toggle = (ToggleButton) compose(new DispatchFunction(new ToggleModel("Loop", true), false, onClick, 0, 1), 0).root.getChildAt(0);
        assertTrue(toggle.isChecked());
        assertFalse(toggle.isEnabled());
    }

    @Test
    public void contentReadsTheProvidedStyle() {
        ComposableContent content = new ComposableContent(new ContentStyle(20), Color.pack(Color.RED), false,
                UiModifier.EMPTY, new PaddingRef(1, 2, 3, 4));
        TextView body = (TextView) compose(content, 0).root.getChildAt(0);
        // The style's 20 is treated as sp: the text size is 20 times scaledDensity in pixels.
        assertEquals(20 * this.context.getResources().getDisplayMetrics().scaledDensity, body.getTextSize(), 0.01);
        // The packed long colour is unpacked back to the int Color.RED on the TextView.
        assertEquals(Color.RED, body.getCurrentTextColor());
        assertFalse(body.isEnabled());
        // The second PaddingRef value becomes the top padding.
        assertEquals(2, body.getPaddingTop());

        ComposerRef skipping = new ComposerRef(this.context, content);
        skipping.skipping = true;
        // With skipping set and changed 2, apply emits nothing.
        content.apply(skipping, 2);
        assertEquals(0, skipping.root.getChildCount());
        // The root is pushed by hand as the container for emitted views, because apply runs here
        // outside compose().
        skipping.containers.push(skipping.root);
        content.apply(skipping, 0);
        // With changed 0 the content is drawn even though skipping is set.
        assertEquals(1, skipping.root.getChildCount());
    }

    @Test
    public void slotsRenderTheirItemsWithTheOwnerBits() {
        ComposableSlots slots = new ComposableSlots();
        ComposableBlock key = new ComposableBlock(7, (BiFunction) (c, changed) -> this.calls.add("key"), true);
        ComposableContent content = new ComposableContent(ContentStyle.DEFAULT, 0, true, UiModifier.EMPTY, new PaddingRef(0, 0, 0, 0));
        ComposableSlots.addItem(slots, (scope, c, changed) -> this.calls.add(changed), key, content, 0);
        ComposableSlots.addItem(slots, (scope, c, changed) -> this.calls.add(100 + changed), key, content, 8);
        // Only the second item, added with 8, is checked, and its SlotItem has no key.
        assertNull(((SlotItem) ((ComposableBlock) slots.items.get(1)).block).key);
        RenderScope owner = new RenderScope() { };
        ComposerRef composer = compose((c, changed) -> {
            slots.render(owner, (ComposerRef) c, (Integer) changed);
            return UnitHolder.INSTANCE;
        }, 0);
        // Rendering with changed 0 runs the key block first, then passes 4 to each item: the first
        // records 4 and the second 100 + 4.
        assertEquals(List.of("key", 4, 104), this.calls);

        composer.skipping = true;
        // A whole recomposition while skipping adds no calls.
        composer.compose();
        assertEquals(3, this.calls.size());
        // Restarting the first restart scope runs the key block and both items again, with 2
        // passed to each item, giving 2 and 102.
        composer.restart(composer.restartScopes.get(0));
        assertEquals(List.of("key", 4, 104, "key", 2, 102), this.calls);
    }

    @Test
    public void colourAnimatesToItsTarget() {
        long[] target = {Color.pack(Color.RED)};
        AnimatedState[] state = new AnimatedState[1];
        ComposerRef composer = compose((c, changed) -> state[0] = ColorAnimationKt.animateColor(target[0], SpringSpecs.bouncy700, (ComposerRef) c), 0);
        Object converter = state[0].converter;
        // The first composition holds the target exactly, with no animation.
        assertEquals(target[0], ((ColorValue) state[0].getValue()).value);
        target[0] = Color.pack(Color.BLUE);
        composer.compose();
        // The target changes from red to blue, both sRGB, so the same converter is kept.
        assertSame(converter, state[0].converter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        float blue = Color.blue(((ColorValue) state[0].getValue()).value);
        // After 30 ms of looper time the blue channel is partway through its rise; after 2 seconds
        // it has settled exactly on the target.
        assertTrue(blue > 0.1 && blue < 0.9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(target[0], ((ColorValue) state[0].getValue()).value);
        target[0] = Color.pack(1, 0, 0, 1, ColorSpace.get(ColorSpace.Named.DISPLAY_P3));
        composer.compose();
        // A Display P3 target brings a new converter, because the colour space differs.
        assertNotSame(converter, state[0].converter);
        assertEquals(0.9f, SpringSpecs.bouncy700.dampingRatio, 0f);
        assertEquals(3800f, SpringSpecs.noBounce3800.stiffness, 0f);
    }

    @Test
    public void dialogActionsConfirmOrCancel() {
        DialogCallback dialog = new DialogCallback() {
            public void onConfirm() {
                calls.add("confirm");
            }

            public void onCancel() {
                calls.add("cancel");
            }
        };
        // Kind 0 calls onConfirm and kind 2 calls onCancel; both return UnitHolder.INSTANCE.
        assertSame(UnitHolder.INSTANCE, new CancellableAction(dialog, 0).get());
        assertSame(UnitHolder.INSTANCE, new CancellableAction(dialog, 2).get());
        assertEquals(List.of("confirm", "cancel"), this.calls);
    }

    @Test
    public void sliderDragsClampsAndHandsValuesOn() {
        SliderState slider = new SliderState(0, new ValueRange(0, 10));
        slider.trackWidth.set(200);
        slider.thumbWidth.set(20);
        slider.onDrag(100);
        // Worked case: a drag of 100 on a 200-wide track moves the value from 0 to 5, half of the
        // 0..10 range.
        assertEquals(5, slider.value.get(), 0.0001);
        assertEquals(0.5, slider.fraction(), 0.0001);
        slider.updateValue(12);
        // updateValue clamps 12 to the top of the range.
        assertEquals(10, slider.value.get(), 0);
        slider.onValueChange = v -> this.calls.add(v);
        slider.onDrag(-100);
        assertEquals(List.of(0.0f), this.calls);
        // With a callback set, the result 0.0 is handed to the callback while value stays at 10,
        // so writing it back is left to the owner.
        assertEquals(10, slider.value.get(), 0);
        slider.onValueChange = null;
        slider.onDrag(0);
        // A zero drag moves value from 10 to 0, so the result comes from the drag's running
        // position (100, then 0), not from value.
        assertEquals(0, slider.value.get(), 0);
        slider.onValueChange = v -> this.calls.add(v);
        slider.onDrag(-50);
        // A drag below the start that gives 0 again makes no second call.
        assertEquals(1, this.calls.size());
        // An empty range gives fraction 0 instead of dividing by zero, and a value above the range
        // gives 1.
        assertEquals(0, new SliderState(3, new ValueRange(2, 2)).fraction(), 0);
        assertEquals(1, new SliderState(30, new ValueRange(0, 10)).fraction(), 0);
    }

    @Test
    public void lifecycleEffectsPairTheirEvents() {
        ValueHolder holder = new ValueHolder(0, false);
        StartedScope started = () -> null;
        LifecycleObserverImpl startStop = new LifecycleObserverImpl(started, holder, scope -> {
            this.calls.add(scope);
            return (StopHandle) () -> this.calls.add("stop");
        }, 0);
        startStop.onStateChanged(started, Lifecycle.Event.ON_RESUME);
        startStop.onStateChanged(started, Lifecycle.Event.ON_START);
        startStop.onStateChanged(started, Lifecycle.Event.ON_STOP);
        startStop.onStateChanged(started, Lifecycle.Event.ON_STOP);
        // ON_RESUME is ignored, ON_START runs the effect with its scope, the first ON_STOP calls
        // the returned handle, and a second ON_STOP does nothing.
        assertEquals(List.of(started, "stop"), this.calls);

        ResumedScope resumed = () -> null;
        LifecycleObserverImpl resumePause = new LifecycleObserverImpl(resumed, holder,
                scope -> (PauseHandle) () -> this.calls.add("pause"), 1);
        resumePause.onStateChanged(resumed, Lifecycle.Event.ON_RESUME);
        // Kind 1 pairs resume with pause; while resumed, the holder keeps the handle that the
        // effect returned.
        assertTrue(holder.value instanceof PauseHandle);
        resumePause.onStateChanged(resumed, Lifecycle.Event.ON_PAUSE);
        resumePause.onStateChanged(resumed, Lifecycle.Event.ON_PAUSE);
        assertNull(holder.value);
        // Pause clears the holder, and the second pause finds no handle to call.
        assertEquals(List.of(started, "stop", "pause"), this.calls);
    }

    @Test
    public void dragsReachTheStateAndTheCallback() {
        List<Object> drags = new ArrayList<>(List.of(3f, 4f));
        // Each await yields the next queued delta, and null once the list is empty, which ends the
        // handler's loop.
        PointerScope scope = continuation -> drags.isEmpty() ? null : drags.remove(0);
        StateCell onDrag = new StateCell((Function) delta -> this.calls.add("onDrag " + delta));
        PointerInputCoroutineHandler handler = new PointerInputCoroutineHandler(delta -> this.calls.add(delta),
                new StateCell(1f), null, onDrag);
        assertSame(UnitHolder.INSTANCE, handler.invoke(scope, null));
        // Each delta goes first to the direct function and then to the one held in the onDrag
        // cell.
        assertEquals(List.of(3f, "onDrag 3.0", 4f, "onDrag 4.0"), this.calls);
        // When the scope suspends, invoke returns the suspension marker instead of
        // UnitHolder.INSTANCE.
        assertSame(CoroutineMarker.COROUTINE_SUSPENDED, handler.invoke(c -> CoroutineMarker.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void doubleTransformAppliesTheCurve() {
        assertEquals(0.25, new DoubleTransform(t -> (Double) t * (Double) t, 0).applyAsDouble(0.5), 0);
        // Kind 1 accepts a function that returns a Float, which is widened to 1.5.
        assertEquals(1.5f, new DoubleTransform(t -> 1.5f, 1).applyAsDouble(0.5), 0);
    }
}
