package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that is also handed the Runnable to run and the Executor to run it on.
 */
public interface ExecutableFuture extends Future {

  /**
   * @param runnable 需要执行的工作
   * @param executor 执行 Runnable 的 Executor
   */
  void execute(Runnable runnable, Executor executor);
}
