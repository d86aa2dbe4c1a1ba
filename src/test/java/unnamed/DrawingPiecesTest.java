/*
 * Exercises small drawing and layout pieces one at a time under Robolectric: a shader brush
 * writing into a wrapped Paint, colour styles and white points, hashed keys, a painter node that
 * invalidates its View, a cached position resolver, a density delegate checked through a
 * reflective proxy, and a slot node factory. Each test builds its own objects, so no state passes
 * between tests. The static value helper gives one canned value per type. The delegate test uses
 * those values both as the proxy's answers and as call arguments, so a matching return proves a
 * call was forwarded.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DrawingPiecesTest {

    /**
     * The brush paints black so the shader shows unchanged, and it writes alpha only when the
     * value differs: the first call at full alpha makes no write, and the call at 0.5 makes one.
     */
    @Test
    public void shaderBrushSetsBlackItsShaderPerSizeAndChangedAlpha() {
        // Starts at -1 so that after the setup write below the count reads 0, and from then on it
        // counts only the brush's writes.
        int[] alphaWrites = {-1};
        Paint paint = new Paint() {
            @Override
            public void setAlpha(int alpha) {
                alphaWrites[0]++;
                super.setAlpha(alpha);
            }
        };
        paint.setColor(Color.RED);
        paint.setAlpha(255);
        PaintWrapper wrapper = new PaintWrapper(paint);
        Shader shader = new LinearGradient(0, 0, 1, 1, Color.RED, Color.BLUE, Shader.TileMode.CLAMP);
        ShaderBrush brush = new ShaderBrush(shader);
        brush.applyTo(1f, SizeUtils.pack(10f, 20f), wrapper);
        assertEquals(Color.BLACK, paint.getColor());
        assertSame(shader, paint.getShader());
        assertEquals(0, alphaWrites[0]);
        long large = SizeUtils.pack(30f, 20f);
        // A larger size is recorded as createdSize, while the holder keeps the same shader
        // instance.
        brush.applyTo(0.5f, large, wrapper);
        assertEquals(large, brush.createdSize);
        assertSame(shader, brush.holder.value);
        // 0.5 × 255 = 127.5, which ends up as 128.
        assertEquals(128, paint.getAlpha());
        assertEquals(1, alphaWrites[0]);
        // A zero width drops the holder and clears the Paint's shader.
        brush.applyTo(0.5f, SizeUtils.pack(0f, 20f), wrapper);
        assertNull(brush.holder);
        assertNull(paint.getShader());
    }

    @Test
    public void colorStyleGivesItsColourAndAlphaAndRefusesUnspecified() {
        // The top byte 0x80 is the alpha, so alpha() gives 128/255.
        long halfRed = Color.pack(0x80FF0000);
        ColorStyle style = new ColorStyle(halfRed);
        assertEquals(halfRed, style.color());
        assertEquals(128 / 255f, style.alpha(), 1e-6f);
        assertNull(style.brush());
        // Equality, hash and text all follow the packed colour, so two styles of the same value
        // are interchangeable.
        assertEquals(new ColorStyle(halfRed), style);
        assertEquals(Long.hashCode(halfRed), style.hashCode());
        assertEquals("ColorStyle(value=" + Color.valueOf(halfRed) + ")", style.toString());
        // Constructing with 16 is refused, with the message below.
        assertEquals("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.",
                assertThrows(IllegalArgumentException.class, () -> new ColorStyle(16)).getMessage());
    }

    @Test
    public void colorTripleShaderForwardsInputsInOrder() {
        List<Object> put = new ArrayList<>();
        // The first function maps each index to an input; DEFAULT reads indexes 0, 1 and 2 and
        // hands them to the three-argument consumer in that order.
        ColorTripleShader.DEFAULT.execute(index -> "in" + index, (a, b, c) -> put.addAll(List.of(a, b, c)), null, null, null);
        assertEquals(List.of("in0", "in1", "in2"), put);
    }

    @Test
    public void whitePointGivesXyzAndComparesAsFloatCompare() {
        // The expected values follow X = x / y, Y = 1, Z = (1 − x − y) / y: 0.3127 / 0.3290 ≈
        // 0.9505 and 0.3583 / 0.3290 ≈ 1.0891.
        float[] xyz = new WhitePoint(0.3127f, 0.3290f).toXyz();
        assertEquals(0.9505f, xyz[0], 1e-4f);
        assertEquals(1f, xyz[1], 0f);
        assertEquals(1.0891f, xyz[2], 1e-4f);
        // Comparison works as Float.compare does: NaN equals NaN with a matching hash, while 0 and
        // -0 differ.
        WhitePoint nan = new WhitePoint(Float.NaN, 0.3f);
        assertEquals(nan, new WhitePoint(Float.NaN, 0.3f));
        assertEquals(nan.hashCode(), new WhitePoint(Float.NaN, 0.3f).hashCode());
        assertNotEquals(new WhitePoint(0f, 0.3f), new WhitePoint(-0f, 0.3f));
    }

    @Test
    public void rangeKeyEqualsOnAllFourAndFoldsTheirHashes() {
        // a and c have bits above bit 31, so Long.hashCode folds their high half in; d is
        // negative.
        long a = 1L << 40, b = 2, c = 3L << 33, d = -4;
        RangeKey key = new RangeKey(a, b, c, d);
        assertEquals(new RangeKey(a, b, c, d), key);
        assertNotEquals(new RangeKey(0, b, c, d), key);
        assertNotEquals(new RangeKey(a, b, c, 0), key);
        // The hash is the usual fold with multiplier 31 over the four long hashes, in field order.
        int folded = ((Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c)) * 31 + Long.hashCode(d);
        assertEquals(folded, key.hashCode());
    }

    /**
     * xhdpi gives density 2, and the intrinsic size reflects it: a 10 × 5 painter yields 20 × 10.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void painterElementCreatesAndUpdatesOnlyOnChange() {
        View view = new View(RuntimeEnvironment.getApplication());
        PainterSource icon = () -> SizeUtils.pack(24f, 12f);
        ImagePainterNode node = (ImagePainterNode) new PainterNodeElement(icon, 1, 2).create();
        assertSame(icon, node.painter);
        node.layoutNode = new LayoutNodeRef(view);
        // The same painter and arguments leave the node clean and the view not invalidated.
        new PainterNodeElement(icon, 1, 2).update(node);
        assertFalse(node.dirty || shadowOf(view).wasInvalidated());
        PainterSource other = () -> SizeUtils.pack(10f, 5f);
        // A new painter and third argument replace the painter, rescale the size, mark the node
        // dirty and invalidate the view.
        new PainterNodeElement(other, 1, 3).update(node);
        assertSame(other, node.painter);
        assertEquals(SizeUtils.pack(20f, 10f), node.intrinsicSize);
        assertTrue(node.dirty && shadowOf(view).wasInvalidated());
    }

    @Test
    public void measureResolverAsksOnlyWhenAnInputChanges() {
        int[] asks = {0};
        // The fake answers ask-count × 1000 + window + content, so a repeated result proves a
        // cache hit: 1 × 1000 + 100 + 50 = 1150 twice, then each changed input forces a new ask.
        CachedMeasureResolver resolver = new CachedMeasureResolver((bounds, window, direction, content) -> ++asks[0] * 1000 + window + content);
        LayoutDirectionValue ltr = LayoutDirectionValue.Ltr, rtl = LayoutDirectionValue.Rtl;
        assertEquals(1150, resolver.calculatePosition(null, 100, ltr, 50));
        assertEquals(1150, resolver.calculatePosition(null, 100, ltr, 50));
        assertEquals(2250, resolver.calculatePosition(null, 200, ltr, 50));
        assertEquals(3250, resolver.calculatePosition(null, 200, rtl, 50));
        assertEquals(4260, resolver.calculatePosition(null, 200, rtl, 60));
        // A non-null bounds object counts as a change too: 5 × 1000 + 200 + 60 = 5260.
        assertEquals(5260, resolver.calculatePosition(new IntBounds() { }, 200, rtl, 60));
    }

    static final LayoutResult LAYOUT = new LayoutResult("");

    /**
     * Returns null for every other type.
     */
    static Object value(Class<?> type) {
        return type == float.class ? 1.5f : type == int.class ? 7 : type == long.class ? 9L
                : type == boolean.class ? true : type == LayoutDirectionValue.class ? LayoutDirectionValue.Rtl
                : type == Map.class ? Map.of() : type == LayoutResult.class ? LAYOUT : null;
    }

    @Test
    public void densityDelegateForwardsEveryCall() throws Exception {
        List<String> calls = new ArrayList<>();
        // Records each call's name and arguments and answers with the canned value for its return
        // type.
        DensityScope scope = (DensityScope) Proxy.newProxyInstance(DensityScope.class.getClassLoader(),
                new Class<?>[] {DensityScope.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.asList(args == null ? new Object[0] : args));
                    return value(method.getReturnType());
                });
        int[] made = {0};
        MeasureHelper helper = new MeasureHelper() { };
        NodeOwner owner = new NodeOwner(() -> {
            made[0]++;
            return helper;
        });
        DensityDelegate delegate = new DensityDelegate(owner, scope);
        assertSame(helper, delegate.helper);
        // Every interface method called on the delegate must return the proxy's answer and leave
        // an identical record, so each call is forwarded with its arguments unchanged.
        for (Method method : DensityScope.class.getMethods()) {
            Object[] args = Arrays.stream(method.getParameterTypes()).map(DrawingPiecesTest::value).toArray();
            assertEquals(value(method.getReturnType()), method.invoke(delegate, args));
            assertEquals(method.getName() + Arrays.asList(args), calls.get(calls.size() - 1));
        }
        // The helper factory ran only once, when the delegate was built, and not once per
        // forwarded call.
        assertEquals(1, made[0]);
        Object[] offMain = {null};
        // An assertion failing in another thread would not fail the test, so the thrown exception
        // is kept and checked after join. Building the delegate off the main thread must throw
        // IllegalStateException.
        Thread thread = new Thread(() -> offMain[0] = assertThrows(IllegalStateException.class, () -> new DensityDelegate(owner, scope)));
        thread.start();
        thread.join();
        assertTrue(offMain[0] instanceof IllegalStateException);
    }

    @Test
    public void slotNodeFactoryMarksNullSlotsAndKeepsTheEditsStore() {
        // A raw Function, so the test can check that the store holds this exact instance.
        Function edits = edit -> edit;
        SlotNodeFactory factory = new SlotNodeFactory(edits);
        assertSame(edits, ((SlotStore) factory.getSlotStore()).edits);
        // A null slot produces a node marked empty; any other slot does not.
        assertFalse(factory.createNode("slot").empty);
        assertTrue(factory.createNode(null).empty);
    }
}
