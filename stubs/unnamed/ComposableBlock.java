// Stand-in for Compose's composable lambda: a block run in a group of its own key.
package unnamed;

public final class ComposableBlock {
    public final int key;
    public final TwoArgCallback block;
    public final boolean tracked;

    public ComposableBlock(int key, TwoArgCallback block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public void render(ComposerRef composer, int changed) {
        composer.startGroup(this.key);
        this.block.invoke(composer, changed);
        composer.end(false);
    }
}
