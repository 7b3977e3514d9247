/*
 * Builds Worker instances from an executor, a preferences source, a page listener and a resolver,
 * which are taken from four injected providers on each get call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Supplier2{
  public final DependencyProvider executorProvider;
  public final DependencyProvider prefsProvider;
  public final DependencyProvider pageListenerProvider;
  public final DependencyProvider resolverProvider;

  public WorkerFactory(DependencyProvider executorProvider, DependencyProvider prefsProvider, DependencyProvider pageLister, DependencyProvider resolverProvider) {
    this.executorProvider = executorProvider;
    this.prefsProvider = prefsProvider;
    this.pageListenerProvider = pageLister;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Worker get() {
    // Each call asks all four providers again and builds a new Worker. If a provider returns an
    // object of the wrong type, the cast throws ClassCastException here.
    return create((Executor) executorProvider.get(), (PrefsProvider) prefsProvider.get(), (PageListener) pageListenerProvider.get(), (Resolver2) resolverProvider.get());
  }

  public static WorkerFactory of (DependencyProvider executorProvider, DependencyProvider prefsProvider, DependencyProvider pageLister, DependencyProvider resolverProvider) {
    return new WorkerFactory(executorProvider, prefsProvider, pageLister, resolverProvider);
  }

  /**
   * Builds a Worker directly from dependencies the caller has already obtained, with no providers
   * involved.
   */
  public static Worker create(Executor executor, PrefsProvider prefsProvider, PageListener pageListener, Resolver2 resolver) {
    return new Worker(executor, prefsProvider, pageListener, resolver);
  }
}
