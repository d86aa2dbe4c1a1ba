// Stand-in for the scope an Operation runs in; no member of it is read here.
package unnamed;

public interface OperationScope {
}
