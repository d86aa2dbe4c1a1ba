/*
 * Composable body that provides its style as the content-style local and renders a ContentBody
 * built from the color, enabled flag, modifier and padding, or skips to the group end when the
 * composer allows.
 */
package unnamed;

import java.util.function.BiFunction;

public final class ComposableContent implements BiFunction {

    public final ContentStyle style;

    public final long color;

    public final boolean enabled;

    public final UiModifier modifier;

    public final PaddingRef padding;

    public ComposableContent(ContentStyle style, long color, boolean enabled, UiModifier modifier, PaddingRef padding) {
        this.style = style;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object composerArg, Object changedArg) {
        ComposerRef composer = (ComposerRef) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, decide execution; for
        // example changed = 2 passes false and changed = 3 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MathUtils.provideLocal(LocalValues.contentStyle.provides(this.style), LambdaFactory.composableLambda(1260045569, new ContentBody(this.color, this.enabled, this.modifier, this.padding), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitHolder.INSTANCE;
    }
}
