/*
 * Loads a Typeface for a font, weight, style and synthesis through the cache's resolver, returning
 * immutable results directly and chaining pending ones onto the cache.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements FourArgCallback {

    public final TypefaceCache cache;

    public TypefaceLoader(TypefaceCache cache) {
        this.cache = cache;
    }

    @Override // unnamed.FourArgCallback
    public final Object load(Object fontValue, Object weightValue, Object styleValue, Object synthesisValue) {
        FontRef font = (FontRef) fontValue;
        FontWeightRef weight = (FontWeightRef) weightValue;
        FontStyleRef style = (FontStyleRef) styleValue;
        FontSynthesisRef synthesis = (FontSynthesisRef) synthesisValue;
        TypefaceCache cache = this.cache;
        FontResolver resolver = cache.resolver;
        int styleBits = style.value;
        int synthesisBits = synthesis.value;
        // The cache's resolver must be a PlatformFontResolver or the cast throws; style and
        // synthesis are passed as their int values.
        ResolveResult result = ((PlatformFontResolver) resolver).resolve(font, weight, styleBits, synthesisBits);
        if (!(result instanceof ImmutableResult)) {
            // Keep the pending result so it stays reachable until it resolves
            return (Typeface) (cache.lastResult = new StateHolder(result, cache.lastResult)).current;
        }
        return (Typeface) ((ImmutableResult) result).value;
    }
}
