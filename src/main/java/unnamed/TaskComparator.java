/*
 * Abstract contract with no state of its own. Subclasses decide the ordering of pairs of holders,
 * objects or entries relative to a TaskNode. They also choose, bind to threads and release the
 * ThreadBoundHolder2 and TaskEntry values involved.
 */
package unnamed;

public abstract class TaskComparator {
    public abstract boolean isBeforeHolder(TaskNode taskNode, ThreadBoundHolder2 holder, ThreadBoundHolder2 otherHolder);

    public abstract boolean isBefore(TaskNode taskNode, Object obj, Object obj2);

    public abstract boolean isBeforeEntry(TaskNode taskNode, TaskEntry entry, TaskEntry otherEntry);

    public abstract void bind(ThreadBoundHolder2 holder, Thread thread);

    public abstract void release(ThreadBoundHolder2 holder, ThreadBoundHolder2 otherHolder);

    public abstract ThreadBoundHolder2 select(TaskNode taskNode, ThreadBoundHolder2 holder);

    public abstract TaskEntry pick(TaskNode taskNode, TaskEntry entry);

    public TaskComparator(LifecycleOwner2 lifecycleOwner2) {
    }
}
