// Stand-in for kotlinx.coroutines' CoroutineContext.Element.
package unnamed;

/**
 * Empty, unlike CoroutineContext.Element, which declares its key.
 */
public interface ContextElement {
}
