/*
 * Builds the view-model providers of an app component. Its initialize method fills twelve provider
 * fields. Each field holds an entry made from the shared component and a distinct integer id,
 * passed through CachedProviders.cached.
 */
package unnamed;

public abstract class ViewModelFactories {

    /**
     * Provider fields are assigned only inside initialize, so they hold these cached entries once
     * that call has run.
     */
    public static final class AppComponentImpl extends ComponentBase {

        // Each id gets its own entry, wrapped so that it is created only once.
        public final void initialize(Context5 context, AppContext2 appContext) {
            // Ids do not follow field order here, but each of 0 through 11 is used exactly once. A
            // new entry with a reused number would share an id with an existing field.
            moviesListViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    4));
            selectCountryViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    3));
            movieDetailsViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    2));
            genreMoviesViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    1));
            actorsListViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    5));
            actorDetailsViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    9));
            listPlacesViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    10));
            placeViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    8));
            editorViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    7));
            showImagesViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    6));
            addActorCreditsViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    0));
            // Id 11 is the highest, and this assignment completes the set of twelve.
            pagerMoviesOfActorViewModelProvider = CachedProviders.cached(new ProviderEntry(component,
                    11));
        }
    }
}
