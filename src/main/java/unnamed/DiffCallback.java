/*
 * Abstract comparison and update hooks for ThreadNode items. Subclasses decide item identity and
 * content and task equality under the given Options2, and apply changes to nodes.
 */
package unnamed;

public abstract class DiffCallback {
	public abstract boolean areItemsTheSame(Options2 options, ThreadNode expected, ThreadNode update);

	public abstract boolean areContentsTheSame(Options2 options, Object expected, Object update);

	public abstract boolean areTasksEqual(Options2 options, TaskWrapper expected, TaskWrapper update);

	public abstract void dispatch(ThreadNode node, Thread thread);

	public abstract void update(ThreadNode node, ThreadNode next);

	public DiffCallback(DiffConfig config) {
	}
}
