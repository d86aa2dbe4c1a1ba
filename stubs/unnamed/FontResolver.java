// Stand-in for Compose's FontFamily.Resolver: turns a font request into a typeface.
package unnamed;

/**
 * Empty, unlike FontFamily.Resolver, which declares resolve and preload.
 */
public interface FontResolver {
}
