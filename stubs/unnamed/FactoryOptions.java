// Stand-in for the option flags a NodeFactory is made with.
package unnamed;

public final class FactoryOptions {
    public final int flags;

    public FactoryOptions(int flags) {
        this.flags = flags;
    }
}
