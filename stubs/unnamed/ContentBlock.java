// Stand-in for the scoped composable content of a slot item.
package unnamed;

public interface ContentBlock extends SlotContent {
}
