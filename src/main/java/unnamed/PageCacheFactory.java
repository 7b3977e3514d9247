package unnamed;

import android.content.Context;

/**
 * Builds a PageListener from four providers, passed in the same order
 * PageModule.providePageListener takes them.
 */
public final class PageCacheFactory implements Supplier2 {

    public final DependencyProvider contextProvider;
    public final DependencyProvider prefsProvider;
    public final DependencyProvider diskProvider;
    public final DependencyProvider durationProvider;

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
        // The module's result goes through Checks.checkReturn, tagged with the non-null @Provides
        // message, before the cast.
        return (PageListener) Checks.checkReturn(
                PageModule.providePageListener(context, prefs, disk, duration),
                "Cannot return null from a non-@Nullable @Provides method");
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
        // Every call reads all four providers again and asks the module again; nothing is cached
        // here.
        return providePageListener(
                (Context) contextProvider.get(),
                (PrefsProvider) prefsProvider.get(),
                (DiskProvider) diskProvider.get(),
                (DurationSource) durationProvider.get());
    }
}
