// Stand-in for Compose's paragraph intrinsics: its font resolver and the chain of typefaces that may still change.
package unnamed;

public final class TypefaceCache {
    public final FontResolver resolver;
    public StateHolder lastResult;

    public TypefaceCache(FontResolver resolver) {
        this.resolver = resolver;
    }
}
