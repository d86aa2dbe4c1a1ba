// Stand-in for the store a NodeFactory keeps its slots in; no member of it is read here.
package unnamed;

public interface Store {
}
