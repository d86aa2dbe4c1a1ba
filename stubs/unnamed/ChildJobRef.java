// Stand-in for kotlinx.coroutines' ChildJob: a child that its parent job can cancel.
package unnamed;

public interface ChildJobRef {
}
