// Stand-in for Compose's composer: runs a composition straight into Android Views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Remembered values live in slots in call order, so each pass reads back what the pass before
 * wrote. Every pass redraws the Views, so nothing is skipped unless skipping is set.
 */
public final class ComposerRef {
    public final Context context;
    public final LinearLayout root;
    public final BiFunction content;
    public final ArrayList<Object> slots = new ArrayList<>();
    /** Where each group that started at a slot ended on the last pass. */
    public final Map<Integer, Integer> groupEnds = new HashMap<>();
    /** Open groups: the slot each started at and the key hash before it. */
    public final ArrayDeque<long[]> groups = new ArrayDeque<>();
    public final ArrayDeque<ViewGroup> containers = new ArrayDeque<>();
    public final ArrayDeque<Map.Entry<CompositionKey, Object>> provided = new ArrayDeque<>();
    public final ArrayList<RestartScope> restartScopes = new ArrayList<>();
    public int slot;
    public boolean inserting;
    public boolean skipping;
    public long compoundKeyHash;

    public ComposerRef(Context context, BiFunction content) {
        this.context = context;
        this.content = content;
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
    }

    /** Runs the content again from the first slot into a cleared root. */
    public void compose() {
        this.root.removeAllViews();
        this.containers.clear();
        this.containers.push(this.root);
        this.groups.clear();
        this.restartScopes.clear();
        this.inserting = this.slots.isEmpty();
        this.slot = 0;
        this.content.apply(this, 1);
    }

    /** For a UI callback: runs it, then composes again so that the screen shows the new state. */
    public void event(Runnable callback) {
        callback.run();
        compose();
    }

    public ViewGroup container() {
        return this.containers.peek();
    }

    public void add(View view) {
        container().addView(view);
    }

    public Object rememberedValue() {
        if (this.slot == this.slots.size()) {
            this.slots.add(ComposerConstants.EMPTY);
        }
        return this.slots.get(this.slot++);
    }

    public void updateRememberedValue(Object value) {
        this.slots.set(this.slot - 1, value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !this.skipping;
    }

    /**
     * Unlike Compose, which compares each group's key with its slot table to find inserted or
     * removed groups, this stub never checks keys, so slots are matched by call order alone.
     */
    public void startGroup(int key) {
        this.groups.push(new long[] {this.slot, this.compoundKeyHash});
        this.compoundKeyHash = Long.rotateLeft(this.compoundKeyHash, 3) ^ key;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public RestartScope endGroup() {
        RestartScope scope = new RestartScope((int) this.groups.peek()[0]);
        end(false);
        this.restartScopes.add(scope);
        return scope;
    }

    /** Runs a group's restart callback from the group's first slot, so it reads back its own slots. */
    public void restart(RestartScope scope) {
        this.slot = scope.slot;
        ((BiFunction) scope.onRestart).apply(this, 1);
    }

    /** Closes the innermost group, and with node true the node that it holds. */
    public void end(boolean node) {
        long[] group = this.groups.pop();
        this.groupEnds.put((int) group[0], this.slot);
        this.compoundKeyHash = group[1];
        if (node) {
            this.containers.pop();
        }
    }

    /** Jumps over the slots that the innermost group held on the last pass. */
    public void skipToGroupEnd() {
        Integer end = this.groupEnds.get(this.groups.isEmpty() ? 0 : (int) this.groups.peek()[0]);
        this.slot = end != null ? end : this.slots.size();
    }

    public Object consume(CompositionKey key) {
        for (Map.Entry<CompositionKey, Object> entry : this.provided) {
            if (entry.getKey() == key) {
                return entry.getValue();
            }
        }
        return key.defaultValue();
    }

    public void provide(Object provided, ComposableBlock content, int changed) {
        this.provided.push((Map.Entry<CompositionKey, Object>) provided);
        content.render(this, changed);
        this.provided.pop();
    }

    public LocalValueMap currentLocalMap() {
        LocalValueMap map = new LocalValueMap();
        this.provided.descendingIterator().forEachRemaining(entry -> map.put(entry.getKey(), entry.getValue()));
        return map;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /** A node is a scrolling column; its children go into the column. */
    public void createNode() {
        LinearLayout column = new LinearLayout(this.context);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView node = new ScrollView(this.context);
        node.addView(column);
        rememberedValue();
        updateRememberedValue(column);
        attach(column);
    }

    public void useNode() {
        LinearLayout column = (LinearLayout) rememberedValue();
        column.removeAllViews();
        attach(column);
    }

    public void attach(ViewGroup column) {
        View node = (View) column.getParent();
        if (node.getParent() != null) {
            ((ViewGroup) node.getParent()).removeView(node);
        }
        add(node);
        this.containers.push(column);
    }
}
