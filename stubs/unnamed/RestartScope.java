// Stand-in for Compose's restart scope: what to run to compose the group again, from its first slot.
package unnamed;

public final class RestartScope {
    public final int slot;
    public Object onRestart;

    public RestartScope(int slot) {
        this.slot = slot;
    }
}
