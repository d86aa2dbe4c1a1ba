// Stand-in for Kotlin's Ref.ObjectRef: one mutable reference.
package unnamed;

public final class ValueHolder {
    public final int kind;
    public final boolean tracked;
    public Object value;

    public ValueHolder(int kind, boolean tracked) {
        this.kind = kind;
        this.tracked = tracked;
    }
}
