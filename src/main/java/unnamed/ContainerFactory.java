/*
 * Builds ContextHolder2 objects on demand from three stored providers: get pulls a Context and two
 * DurationSource values, casts them, and hands them to createHolder in that order. Each call to
 * get asks every provider again and constructs a new holder, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ContainerFactory implements Supplier2 {
    public final DependencyProvider contextProvider;
    public final DependencyProvider durationProvider;
    public final DependencyProvider altDurationProvider;

    public ContainerFactory(DependencyProvider contextProvider, DependencyProvider durationProvider, DependencyProvider altDurationProvider) {
        this.contextProvider = contextProvider;
        this.durationProvider = durationProvider;
        this.altDurationProvider = altDurationProvider;
    }

    public static ContextHolder2 createHolder(Context context, DurationSource durationSource, DurationSource altDurationSource) {
        return new ContextHolder2(context, durationSource, altDurationSource);
    }

    public static ContainerFactory create(DependencyProvider contextProvider, DependencyProvider durationProvider, DependencyProvider altDurationProvider) {
        return new ContainerFactory(contextProvider, durationProvider, altDurationProvider);
    }

    @Override
    public ContextHolder2 get() {
        // A provider returning the wrong type fails here with ClassCastException; both duration
        // providers yield the same type, so swapping them would compile silently.
        return createHolder((Context) contextProvider.get(), (DurationSource) durationProvider.get(), (DurationSource) altDurationProvider.get());
    }
}
