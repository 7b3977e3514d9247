/*
 * Writes and reads a value through a TaskContext, also acting as a SlotFactory.
 */
package unnamed;

public interface ValueSerializer extends TaskContext.SlotFactory {
  public abstract void write(TaskContext context, Object value);

  public abstract Object read(TaskContext context);
}
