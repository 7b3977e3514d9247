/*
 * Dagger members injector that fills the two injectable fields of HistorySearchActivity, the
 * view-model factory and the SearchAdapter. injectMembers takes one value from each stored
 * Provider and hands it to a static setter. The setters can also be called on their own to set a
 * single field.
 */
package pro.caldedex.androidapp.ui.historysync.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class HistorySearchActivity_MembersInjector implements MembersInjector<HistorySearchActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  public HistorySearchActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<HistorySearchActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    return new HistorySearchActivity_MembersInjector(factoryProvider, searchAdapterProvider);
  }

  @Override
  public void injectMembers(HistorySearchActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  /**
   * The setters assign the fields directly, so those fields must be visible to this package, which
   * Dagger field injection requires of non-private fields.
   */
  public static void injectFactory(HistorySearchActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectSearchAdapter(HistorySearchActivity instance,
      SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }
}
