/*
 * Describes a named key with a merge policy and an important flag. Constructors chain toward the
 * two-argument one, which sets name and policy; important is set only afterward, so it stays false
 * unless a constructor sets it.
 */
package unnamed;

import java.util.function.BiFunction;

public final class AccessibilityKey {

    public boolean important;

    public final BiFunction mergePolicy;

    public final String name;

    public AccessibilityKey(String name) {
        this(name, new IndexedLambda(27));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, BiFunction mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public AccessibilityKey(String name, int flags) {
        this(name);
        this.important = true;
    }

    public AccessibilityKey(String name, boolean important, BiFunction mergePolicy) {
        this(name, mergePolicy);
        this.important = important;
    }
}
