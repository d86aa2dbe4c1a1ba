// Stand-in for a value that a suspended frame keeps across its suspension.
package unnamed;

public interface SavedValue {
}
