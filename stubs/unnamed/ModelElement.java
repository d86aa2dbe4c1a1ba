// Stand-in for a model element marker interface.
package unnamed;

public interface ModelElement {
}
