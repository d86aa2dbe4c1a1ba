// Stand-in for Compose's composable lambda: a block run in a group of its own key.
package unnamed;

import java.util.function.BiFunction;

public final class ComposableBlock implements SlotContent {
    public final int key;
    /** A BiFunction (composer, changed), or a SlotContent that also takes a scope. */
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void render(ComposerRef composer, int changed) {
        // Compose opens a restart group here and records a recompose scope when tracked is set;
        // this stub opens a plain group and never reads tracked.
        composer.startGroup(this.key);
        ((BiFunction) this.block).apply(composer, changed);
        composer.end(false);
    }

    @Override
    public void invoke(RenderScope scope, ComposerRef composer, int changed) {
        composer.startGroup(this.key);
        ((SlotContent) this.block).invoke(scope, composer, changed);
        composer.end(false);
    }
}
