/*
 * Builds a ServiceHandle from five stored providers. get() resolves the first four providers and
 * passes the fifth provider itself on unresolved, so the handle receives the provider rather than
 * a value from it. newHandle then casts the two untyped values to Callback8 and Executor3 before
 * calling the ServiceHandle constructor.
 */
package unnamed;

public final class ServiceFactory implements Supplier2 {
   public final DependencyProvider firstDurationProvider;
   public final DependencyProvider secondDurationProvider;
   public final DependencyProvider callbackProvider;
   public final DependencyProvider executorProvider;
   public final DependencyProvider dependencyProvider;

   public ServiceFactory(DependencyProvider firstDurationProvider, DependencyProvider secondDurationProvider, DependencyProvider callbackProvider, DependencyProvider executorProvider, DependencyProvider dependencyProvider) {
      this.firstDurationProvider = firstDurationProvider;
      this.secondDurationProvider = secondDurationProvider;
      this.callbackProvider = callbackProvider;
      this.executorProvider = executorProvider;
      this.dependencyProvider = dependencyProvider;
   }

   /**
    * Does the same as the constructor and adds no checks, so null providers are stored as they
    * are.
    */
   public static ServiceFactory of(DependencyProvider firstDurationProvider, DependencyProvider secondDurationProvider, DependencyProvider callbackProvider, DependencyProvider executorProvider, DependencyProvider dependencyProvider) {
      return new ServiceFactory(firstDurationProvider, secondDurationProvider, callbackProvider, executorProvider, dependencyProvider);
   }

   /**
    * Each call resolves the providers afresh and returns a new handle. Java evaluates the
    * arguments left to right, so the providers are queried in field order.
    */
   @Override
   public ServiceHandle get() {
      // The last provider is handed over as is, not resolved
      return newHandle((DurationSource)this.firstDurationProvider.get(), (DurationSource)this.secondDurationProvider.get(), this.callbackProvider.get(), this.executorProvider.get(), this.dependencyProvider);
   }

   /**
    * A callback or executor of the wrong type throws ClassCastException here, before any
    * ServiceHandle is created.
    */
   public static ServiceHandle newHandle(DurationSource firstSource, DurationSource secondSource, Object callback, Object executor, DependencyProvider dependencyProvider) {
      return new ServiceHandle(firstSource, secondSource, (Callback8)callback, (Executor3)executor, dependencyProvider);
   }
}
