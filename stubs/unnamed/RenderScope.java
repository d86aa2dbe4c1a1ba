// Stand-in for the receiver scope that slot content is drawn in.
package unnamed;

public interface RenderScope {
}
