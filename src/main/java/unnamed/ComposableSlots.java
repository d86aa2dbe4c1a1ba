/*
 * Keeps an ordered list of slot items and renders them inside one composer group. addItem wraps an
 * element in a SlotItem tied to its owner and appends it. render builds change flags, invokes each
 * item in insertion order unless the composer skips the group, then attaches a RenderCallback when
 * endGroup returns a restart scope.
 */
package unnamed;

public final class ComposableSlots {
    public final SlotList items = new SlotList();

    public static void addItem(ComposableSlots owner, ContentBlock element, ComposableBlock key, ComposableContent composable, int wrap) {
        // Setting bit 8 of wrap drops the key, so the item gets a null key.
        ComposableBlock compositeKey = (wrap & 8) != 0 ? null : key;
        SlotList items = owner.items;
        SlotItem item = new SlotItem(element, owner, compositeKey, composable);
        items.add(new ComposableBlock(-1789283891, item, true));
    }

    public void render(RenderScope owner, ComposerRef composer, int changed) {
        int flags;
        composer.startGroup(-798501095);
        // Bit 4 or 2 records whether owner changed, and bit 32 or 16 whether this instance
        // changed.
        flags = changed | (composer.changed(owner) ? 4 : 2);
        if (composer.changed(this)) {
            flags |= 32;
        } else {
            flags |= 16;
        }
        boolean mask = (flags & 19) != 18;
        if (composer.shouldExecute(flags & 1, mask)) {
            SlotList items = this.items;
            int count = items.size();
            int index = 0;
            while (index < count) {
                SlotContent item = (SlotContent) items.get(index);
                item.invoke(owner, composer, flags & 14);
                index++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestart = composer.endGroup();
        if (endRestart != null) {
            endRestart.onRestart = new RenderCallback(changed, 5, this, owner);
        }
    }
}
