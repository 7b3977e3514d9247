/*
 * Lazily fetches one component from a ComponentSource on first request and caches it, using
 * double-checked locking so concurrent callers share one stored result.
 */
package unnamed;

public final class LazyValue2 implements ComponentProvider {
  public volatile Object cachedValue;
  public final ComponentSource provider;
  public final Object lock = new Object();

  public LazyValue2(ComponentSource supplier) {
    provider = supplier;
  }

  @Override
  public Object generatedComponent() {
    if (cachedValue == null) {
      Object localLock = lock;
      synchronized (localLock) {
        // This check is repeated inside the lock so that a thread that waited does not call
        // provider.get() a second time; a null result is never cached, so the next call fetches
        // again.
        if (cachedValue == null) {
          cachedValue = provider.get();
        }
      }
    }
    return cachedValue;
  }
}
