// Stand-in for Compose's composable lambda with a scope receiver.
package unnamed;

public interface SlotContent {
    void invoke(RenderScope scope, ComposerRef composer, int changed);
}
