/*
 * Value key over a context, density spec, packed long and font resolver, for use in hash-based
 * lookups; equals and hashCode both cover all four fields.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class CacheKey {

    public final Context context;

    public final DensitySpec density;

    public final long packedValue;

    public final FontResolver resolver;

    public CacheKey(Context context, DensitySpec density, long packedValue, FontResolver resolver) {
        this.context = context;
        this.density = density;
        this.packedValue = packedValue;
        this.resolver = resolver;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            Class<?> cls = null;
            if (other != null) {
                cls = other.getClass();
            }
            // Comparing runtime classes, not instanceof, means only an exact CacheKey can be
            // equal; a null other leaves cls null and fails here.
            if (CacheKey.class.equals(cls)) {
                CacheKey cacheKey = (CacheKey) other;
                if (Objects.equals(this.context, cacheKey.context) && Objects.equals(this.density, cacheKey.density)) {
                    if (ColorComparisons.equal(this.packedValue, cacheKey.packedValue) && this.resolver.equals(cacheKey.resolver)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences density, context and resolver, so all three must be non-null when
        // the key is hashed; the context hash is scaled by 31 before density is added.
        int hash = (this.density.hashCode() + (this.context.hashCode() * 31)) * 31;
        return this.resolver.hashCode() + StdUtils.hashLong(this.packedValue, hash, 31);
    }
}
