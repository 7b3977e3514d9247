/*
 * Listener type that adds one no-argument action, execute, with no result.
 */
package unnamed;

public interface Task extends BaseListener {
  void execute();
}
