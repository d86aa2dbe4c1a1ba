// Stand-in for Compose's lazy layout measure scope: a DensityScope with nothing of its own here.
package unnamed;

public interface MeasureScopeBase extends DensityScope {
}
