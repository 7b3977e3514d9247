/*
 * Fills a SearchActivity's two injected fields, its ViewModelProviderFactory and its
 * SearchAdapter, from Dagger providers. The constructor or create stores the two providers.
 * injectMembers then takes one value from each provider and passes it to the static setters, which
 * write the activity's fields directly.
 */
package pro.caldedex.androidapp.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    return new SearchActivity_MembersInjector(factoryProvider, searchAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The factory is assigned before the adapter. Neither setter checks for null, so the
    // providers' results are stored exactly as returned.
    injectFactory(instance, factoryProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  /**
   * Static, so a caller can assign the field without building an injector. The field must be
   * visible from this package.
   */
  public static void injectFactory(SearchActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectSearchAdapter(SearchActivity instance, SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }
}
