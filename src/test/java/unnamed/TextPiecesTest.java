/*
 * Tests text selection and font pieces. These include the observer that records the text layout
 * and shows, hides and updates selection handles, and the snapping of a dragged handle offset to
 * word bounds. The rest are a range-checked offset mapping, a menu listener that sends a
 * RemoteAction's intent, typeface loading that chains pending results, and layout cache keys. The
 * fake selection manager and the handle update callback share the calls list, so assertions read
 * the order in which handles were shown, hidden and updated.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {
    final List<Object> calls = new ArrayList<>();

    LayoutPosition position(boolean attached) {
        return new LayoutPosition() {
            public boolean isAttached() {
                return attached;
            }

            // Clipped bounds are 1 wide and unclipped bounds 2 wide, so the update record shows
            // which bound went where.
            public Bounds boundsIn(LayoutPosition other, boolean clip) {
                return new Bounds(0, 0, clip ? 1 : 2, 1);
            }
        };
    }

    SelectionManager manager(float startX) {
        return new SelectionManager() {
            public void showHandles() {
                calls.add("show");
            }

            public void hideHandles() {
                calls.add("hide");
            }

            public Bounds visibleBounds() {
                return new Bounds(0, 0, 100, 20);
            }

            // The end handle sits at x 101, outside the 100-wide visible bounds; each test chooses
            // the start handle's x.
            public PointF handlePosition(boolean start) {
                return new PointF(start ? startX : 101, 20);
            }
        };
    }

    @Test
    public void selectionObserverKeepsLayoutAndUpdatesHandles() {
        SelectionState state = new SelectionState();
        HandleSet handles = new HandleSet() { };
        state.pending = new LayoutSnapshot(handles);
        DefaultSelectionPolicy policy = new DefaultSelectionPolicy();
        TextValue value = new TextValue(TextRanges.pack(2, 2));
        OffsetMapping mapping = new ClampedOffsetMapping(5, 5);
        LayoutPosition layout = position(true);
        // The update callback records the value, the handle set, the layout used for offset
        // conversion, and the right edges of the text and box bounds.
        HandleManager session = new HandleManager(new HandleManager.Registry(),
                (v, m, h, toScreen, text, box) -> calls.add(List.of(v, h, toScreen.position, text.right, box.right)));

        // While inactive, the observer only stores the layout in the state and in the pending
        // snapshot, and makes no handle calls.
        new SelectionObserver(state, false, policy, manager(100), value, mapping).apply(layout);
        assertSame(layout, state.layout);
        assertSame(layout, state.pending.layout);
        assertTrue(calls.isEmpty());

        state.mode = HandleMode.Selection;
        state.activeState.setValue(true);
        policy.windowFocused = true;
        state.active = true;
        state.handleManager = session;
        state.pending.parentLayout = position(true);
        session.registry.current.set(session);
        SelectionObserver observer = new SelectionObserver(state, true, policy, manager(100), value, mapping);
        observer.apply(layout);
        // When active, focused and current, the observer shows the handles and sends one update,
        // with the text bounds clipped (1f) and the box bounds not (2f).
        assertEquals(List.of("show", List.of(value, handles, layout, 1f, 2f)), calls);
        // The start handle at x 100 counts as visible; the end handle at 101 does not.
        assertEquals(List.of(true, false, true), List.of(state.startVisible.getValue(), state.endVisible.getValue(), state.handleState.getValue()));
        assertEquals(TextRanges.pack(2, 2), state.selection);

        // Unfocused window, not the current session, detached, no focus: hidden, no update.
        calls.clear();
        // Each of the three applies below hides the handles without an update.
        policy.windowFocused = false;
        session.registry.current.set(null);
        observer.apply(layout);
        session.registry.current.set(session);
        observer.apply(position(false));
        state.active = false;
        observer.apply(layout);
        assertEquals(List.of("hide", "hide", "hide"), calls);

        // Cursor mode: the start handle's visibility.
        state.mode = HandleMode.Cursor;
        // In cursor mode only the start handle counts, and at x -1 it is hidden.
        new SelectionObserver(state, true, policy, manager(-1), value, mapping).apply(layout);
        assertEquals(false, state.handleState.getValue());
    }

    int resolve(int offset, int previous, boolean startHandle, int end, int line) {
        // Text offsets: hello is 0–5, world 6–11, the newline 11, foo 12–15 and bar 16–19.
        OffsetLookup lookup = new OffsetLookup(new LayoutResult("hello world\nfoo bar"));
        // The line is supplied lazily through LazyValue; SelectionInfo carries which handle is
        // dragged and the end value.
        Object anchor = new OffsetResolver(lookup, offset, previous, new SelectionInfo(startHandle, 0, end), new LazyValue(() -> line)).get();
        return ((OffsetLookup.Anchor) anchor).offset;
    }

    @Test
    public void offsetResolverSnapsToWordEnds() {
        // Offset 8 lies inside world. A start handle snaps to the word's start 6, an end handle to
        // its end 11, and an end of -1 also gives 11.
        assertEquals(6, resolve(8, 3, true, 9, 0));
        assertEquals(11, resolve(8, 3, false, 9, 0));
        assertEquals(11, resolve(8, 3, true, -1, 0));
        // From one end to the other.
        assertEquals(11, resolve(8, 6, true, 9, 0));
        assertEquals(6, resolve(8, 11, false, 9, 0));
        // Cut to the wanted line, or to the last one.
        assertEquals(12, resolve(13, 3, false, 9, 0));
        assertEquals(19, resolve(17, 3, false, 9, 5));
    }

    @Test
    public void clampedOffsetMappingChecksInRangeOffsets() {
        ClampedOffsetMapping mapping = new ClampedOffsetMapping(3, 5);
        // An offset whose mapping stays in range passes through unchanged. Otherwise an
        // IllegalStateException names the method, the input, the result and the range.
        assertEquals(2, mapping.toTransformed(2));
        assertEquals(6, mapping.toTransformed(6));
        assertEquals(4, mapping.toOriginal(4));
        assertEquals("toTransformed maps 4 to 4, outside [0, 3]", assertThrows(IllegalStateException.class, () -> mapping.toTransformed(4)).getMessage());
        assertEquals("toOriginal maps 4 to 4, outside [0, 3]",
                assertThrows(IllegalStateException.class, () -> new ClampedOffsetMapping(5, 3).toOriginal(4)).getMessage());
    }

    @Test
    public void remoteActionClickSendsItsIntent() {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent intent = PendingIntent.getBroadcast(app, 0, new Intent("tone.SHARE"), PendingIntent.FLAG_IMMUTABLE);
        RemoteAction action = new RemoteAction(Icon.createWithContentUri("content://icon"), "S", "S", intent);
        // The click is reported as handled, and the PendingIntent's broadcast is sent.
        assertTrue(new RemoteActionClickListener(action).onMenuItemClick(new RoboMenuItem()));
        assertEquals("tone.SHARE", Shadows.shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void typefaceLoaderResolvesAndChainsPendingResults() {
        TypefaceCache cache = new TypefaceCache(new PlatformFontResolver());
        // Weight 700 and style 1 resolve to bold italic on the platform serif family.
        Typeface typeface = (Typeface) new TypefaceLoader(cache).load(new FontRef("serif"), new FontWeightRef(700), new FontStyleRef(1), new FontSynthesisRef(0));
        assertEquals(Typeface.BOLD_ITALIC, typeface.getStyle());
        // An immediate result leaves no state holder recorded.
        assertNull(cache.lastResult);
        TypefaceCache pending = new TypefaceCache(new PlatformFontResolver() {
            public ResolveResult resolve(FontRef font, FontWeightRef weight, int style, int synthesis) {
                // A deferred result, whose value the loader unwraps.
                return () -> Typeface.MONOSPACE;
            }
        });
        TypefaceLoader loader = new TypefaceLoader(pending);
        FontStyleRef normal = new FontStyleRef(0);
        assertSame(Typeface.MONOSPACE, loader.load(null, null, normal, new FontSynthesisRef(0)));
        StateHolder first = pending.lastResult;
        loader.load(null, null, normal, new FontSynthesisRef(0));
        // Each load keeps a new holder linked to the one before it.
        assertSame(first, pending.lastResult.previous);
    }

    @Test
    public void layoutCacheResolvesStyleAndCacheKeyComparesByValue() {
        LayoutCache cache = new LayoutCache(LayoutDirectionValue.Rtl, new TextStyleSpec(Float.NaN, null), new DensitySpec(2, 1), new PlatformFontResolver());
        // The cache keeps the direction, and both cached dimensions start as NaN.
        assertEquals(LayoutDirectionValue.Rtl, cache.measured.direction);
        assertTrue(Float.isNaN(cache.cachedWidth) && Float.isNaN(cache.cachedHeight));

        Application app = RuntimeEnvironment.getApplication();
        FontResolver resolver = new PlatformFontResolver();
        CacheKey key = new CacheKey(app, new DensitySpec(2, 1), 7L, resolver);
        CacheKey same = new CacheKey(app, new DensitySpec(2, 1), 7L, resolver);
        // Keys with equal density and equal long compare and hash equal, and they differ when
        // either one changes.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new CacheKey(app, new DensitySpec(3, 1), 7L, resolver));
        assertNotEquals(key, new CacheKey(app, new DensitySpec(2, 1), 8L, resolver));
    }
}
