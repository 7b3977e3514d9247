/*
 * Supplies a fresh ServiceInstance on every get call by asking five stored DependencyProvider
 * objects for values, casting them to the needed types and passing them to the constructor.
 * Nothing is cached, so each call queries all five providers again.
 */
package unnamed;

public final class ServiceProvider implements Supplier2 {
    public final DependencyProvider dependency1;
    public final DependencyProvider dependency2;
    public final DependencyProvider dependency3;
    public final DependencyProvider dependency4;
    public final DependencyProvider dependency5;

    public ServiceProvider(
            DependencyProvider dependency1,
            DependencyProvider dependency2,
            DependencyProvider dependency3,
            DependencyProvider dependency4,
            DependencyProvider dependency5) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
    }

    /**
     * Overloaded with the factory below. The DurationSource parameter types make get pick this
     * one, which builds the instance itself.
     */
    public static ServiceInstance create(DurationSource firstSource, DurationSource secondSource, Options options, Clock clock, Worker worker) {
        return new ServiceInstance(firstSource, secondSource, options, clock, worker);
    }

    public static ServiceProvider create(DependencyProvider dependency1, DependencyProvider dependency2, DependencyProvider dependency3, DependencyProvider dependency4, DependencyProvider dependency5) {
        return new ServiceProvider(dependency1, dependency2, dependency3, dependency4, dependency5);
    }

    // Resolves each dependency and builds a new instance from them.
    @Override
    public ServiceInstance get() {
        // Providers map by position: dependency1 and dependency2 become the two duration sources,
        // then options, clock and worker. A provider returning another type fails here with a
        // ClassCastException.
        return create(
                (DurationSource) dependency1.get(),
                (DurationSource) dependency2.get(),
                (Options) dependency3.get(),
                (Clock) dependency4.get(),
                (Worker) dependency5.get()
        );
    }
}
