// Stand-in for Compose's font family resolver on Android: system families through android.graphics.Typeface.
package unnamed;

import android.graphics.Typeface;

public class PlatformFontResolver implements FontResolver {

    /** System families come in Typeface's four styles, weight 600 and up being bold; the platform fakes what a family lacks, so synthesis adds nothing. */
    public ResolveResult resolve(FontRef font, FontWeightRef weight, int style, int synthesis) {
        int bold = weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL;
        return new ImmutableResult(Typeface.create(font.familyName, style == FontStyleRef.ITALIC ? bold | Typeface.ITALIC : bold));
    }
}
