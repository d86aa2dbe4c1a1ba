// Stand-in for the compiled lambda of one slot item: its key block, when given, then its content and body.
package unnamed;

public final class SlotItem implements SlotContent {
    public final ContentBlock element;
    public final ComposableSlots owner;
    public final ComposableBlock key;
    public final ComposableContent composable;

    public SlotItem(ContentBlock element, ComposableSlots owner, ComposableBlock key, ComposableContent composable) {
        this.element = element;
        this.owner = owner;
        this.key = key;
        this.composable = composable;
    }

    @Override
    public void invoke(RenderScope scope, ComposerRef composer, int changed) {
        if (this.key != null) {
            this.key.render(composer, changed);
        }
        this.element.invoke(scope, composer, changed);
        this.composable.apply(composer, changed);
    }
}
