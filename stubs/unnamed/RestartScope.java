// Stand-in for Compose's restart scope: what to run to compose the group again.
package unnamed;

public final class RestartScope {
    public Object onRestart;
}
