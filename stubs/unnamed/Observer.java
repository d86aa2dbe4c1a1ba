// Stand-in for an observer marker interface.
package unnamed;

public interface Observer {
}
