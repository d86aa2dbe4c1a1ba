/*
 * Creates an Observer for a scope; implementers redeclare hashCode.
 */
package unnamed;

public interface InteractionSourceFactory {
    Observer createSource(ScopeHandle scope);

    @Override
    int hashCode();
}
