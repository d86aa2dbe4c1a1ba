// Stand-in for the applier an Operation works on; no member of it is read here.
package unnamed;

public interface ApplyContext {
}
