// Stand-in for a font resolution result; getValue is the typeface it gives now.
package unnamed;

public interface ResolveResult {
    Object getValue();
}
