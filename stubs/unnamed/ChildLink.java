// Stand-in for kotlinx.coroutines' ChildHandle: the link from a parent job to a child.
package unnamed;

/**
 * Empty, unlike kotlinx.coroutines' ChildHandle, which declares parent and childCancelled.
 */
public interface ChildLink {
}
