/*
 * Supplies an Executor both through the ValueProvider get method and through a static accessor.
 * Each throws NullPointerException when ExecutorHolder yields null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorModule implements ValueProvider {
  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static ExecutorModule create() {
    return InstanceHolder.instance();
  }

  public static Executor provideExecutor() {
    // Throws NullPointerException with this message rather than returning null.
    return (Executor) java.util.Objects.requireNonNull(ExecutorHolder.executor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Holds the shared factory instance.
  public abstract static class InstanceHolder {
    public static final ExecutorModule INSTANCE = new ExecutorModule();

    public static ExecutorModule instance() {
      return INSTANCE;
    }
  }
}
