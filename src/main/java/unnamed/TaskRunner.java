/*
 * Pairs a fixed task with an executor and adds a mutable current reference; the shared INSTANCE
 * has both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner{

  public TaskRunner(){
    this.task = null;
    this.executor = null;
  }

  public TaskRunner(Runnable task, Executor executor){
    this.task = task;
    this.executor = executor;
  }

  public final Runnable task;
  public final Executor executor;

  public TaskRunner current;
  public static final TaskRunner INSTANCE = new TaskRunner();
}
