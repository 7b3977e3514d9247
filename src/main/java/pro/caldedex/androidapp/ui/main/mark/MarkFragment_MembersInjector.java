/*
 * Dagger members injector for MarkFragment. injectMembers takes a ViewModelProviderFactory and a
 * SearchEngineAdapter from its two providers and writes them into the fragment's fields. Because
 * the static helpers assign the fields directly, those fields must stay visible within this
 * package.
 */
package pro.caldedex.androidapp.ui.main.mark;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class MarkFragment_MembersInjector implements MembersInjector<MarkFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<SearchEngineAdapter> searchEngineAdapterProvider;

  public MarkFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.searchEngineAdapterProvider = searchEngineAdapterProvider;
  }

  public static MembersInjector<MarkFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    return new MarkFragment_MembersInjector(factoryProvider, searchEngineAdapterProvider);
  }

  @Override
  public void injectMembers(MarkFragment instance) {
    // The factory is set before the adapter. Both must be in place before the fragment's
    // getViewModel and initView use them.
    injectFactory(instance, factoryProvider.get());
    injectSearchEngineAdapter(instance, searchEngineAdapterProvider.get());
  }

  public static void injectFactory(MarkFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectSearchEngineAdapter(MarkFragment instance,
      SearchEngineAdapter searchEngineAdapter) {
    // Direct field write with no null check; the provider's own checks are the only guard against
    // a null adapter.
    instance.searchEngineAdapter = searchEngineAdapter;
  }
}
