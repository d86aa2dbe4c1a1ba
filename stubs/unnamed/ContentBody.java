// Stand-in for a Material content body: a text area in the provided style, colour, padding and state.
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import java.util.function.BiFunction;

public final class ContentBody implements BiFunction {
    public final long color;
    public final boolean enabled;
    public final UiModifier modifier;
    public final PaddingRef padding;

    public ContentBody(long color, boolean enabled, UiModifier modifier, PaddingRef padding) {
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        ComposerRef composer = (ComposerRef) composerArg;
        TextView body = new TextView(composer.context);
        body.setTextSize(((ContentStyle) composer.consume(LocalValues.contentStyle)).fontSizeSp);
        body.setTextColor(Color.toArgb(this.color));
        body.setEnabled(this.enabled);
        body.setPaddingRelative(this.padding.start, this.padding.top, this.padding.end, this.padding.bottom);
        this.modifier.applyTo(body);
        composer.add(body);
        return UnitHolder.INSTANCE;
    }
}
