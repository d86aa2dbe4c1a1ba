// Stand-in for Compose's composable lambda: a block run in a group of its own key.
package unnamed;

public final class ComposableBlock implements SlotContent {
    public final int key;
    /** A TwoArgCallback (composer, changed), or a SlotContent that also takes a scope. */
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void render(ComposerRef composer, int changed) {
        composer.startGroup(this.key);
        ((TwoArgCallback) this.block).invoke(composer, changed);
        composer.end(false);
    }

    @Override
    public void invoke(RenderScope scope, ComposerRef composer, int changed) {
        composer.startGroup(this.key);
        ((SlotContent) this.block).invoke(scope, composer, changed);
        composer.end(false);
    }
}
