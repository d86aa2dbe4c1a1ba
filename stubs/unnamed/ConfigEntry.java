// Stand-in for one configuration entry.
package unnamed;

public interface ConfigEntry {
}
