/*
 * Dagger members injector for CollectFragment. injectMembers takes a ViewModelProviderFactory and
 * a CollectAdapter from its two providers and writes them into the fragment's fields. The static
 * inject methods each assign one field, so those fields must stay visible in this package, not
 * private.
 */
package pro.caldedex.androidapp.ui.main.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CollectFragment_MembersInjector implements MembersInjector<CollectFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<CollectAdapter> collectAdapterProvider;

  public CollectFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<CollectAdapter> collectAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.collectAdapterProvider = collectAdapterProvider;
  }

  public static MembersInjector<CollectFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<CollectAdapter> collectAdapterProvider) {
    return new CollectFragment_MembersInjector(factoryProvider, collectAdapterProvider);
  }

  @Override
  public void injectMembers(CollectFragment instance) {
    // The factory is injected before the adapter. Each value is whatever the provider returns at
    // injection time, so an unscoped adapter provider yields a fresh adapter for every fragment.
    injectFactory(instance, factoryProvider.get());
    injectCollectAdapter(instance, collectAdapterProvider.get());
  }

  public static void injectFactory(CollectFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectCollectAdapter(CollectFragment instance,
      CollectAdapter collectAdapter) {
    // Plain field assignment with no null check; the provider's own checks are the only guard.
    instance.collectAdapter = collectAdapter;
  }
}
