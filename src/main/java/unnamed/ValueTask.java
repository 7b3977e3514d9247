/*
 * Holds one fixed value: call returns it, and execute wraps it in a task, enqueues that on the
 * event, then runs it at once.
 */
package unnamed;

public final class ValueTask extends Observable2 implements ValueSupplier {
   public final Object value;

   public ValueTask(Object value) {
      super();
      this.value = value;
   }

   @Override
   public Object call() {
      return this.value;
   }

   @Override
   public void execute(Event6 event) {
      TaskFactory.Task task = new TaskFactory.Task(event, this.value);
      event.enqueue(task);
      task.run();
   }
}
