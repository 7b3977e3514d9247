/*
 * Builds a PageListener for dependency injection from four providers kept in fields. create and
 * the constructor only store the providers. Each get call asks every provider for its value, casts
 * it to the type the module expects, and passes the results to PageModule through the static
 * providePageListener. That static method can also be called directly with values that are already
 * resolved.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

public final class PageCacheFactory implements Supplier2 {

    public final DependencyProvider contextProvider;
    public final DependencyProvider prefsProvider;
    public final DependencyProvider diskProvider;
    public final DependencyProvider durationProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public PageCacheFactory(
            DependencyProvider context,
            DependencyProvider prefs,
            DependencyProvider disk,
            DependencyProvider duration) {
        this.contextProvider = context;
        this.prefsProvider = prefs;
        this.diskProvider = disk;
        this.durationProvider = duration;
    }

    public static PageListener providePageListener(
            Context context,
            PrefsProvider prefs,
            DiskProvider disk,
            DurationSource duration) {
        // The module's result goes through Dagger's non-null @Provides check before the cast.
        return (PageListener) Preconditions.checkNotNullFromProvides(
                PageModule.providePageListener(context, prefs, disk, duration));
    }

    public static PageCacheFactory create(
            DependencyProvider context,
            DependencyProvider prefs,
            DependencyProvider disk,
            DependencyProvider duration) {
        return new PageCacheFactory(context, prefs, disk, duration);
    }

    @Override
    public PageListener get() {
        // The providers are called in parameter order, and a provider that yields another type
        // makes its cast throw ClassCastException.
        return providePageListener(
                (Context) contextProvider.get(),
                (PrefsProvider) prefsProvider.get(),
                (DiskProvider) diskProvider.get(),
                (DurationSource) durationProvider.get());
    }
}
