/*
 * Injects a ViewModelProviderFactory and a HistoryAdapter into the fields of a WhiteListActivity,
 * taking each value from its Provider at the moment of injection.
 */
package pro.caldedex.androidapp.ui.whitelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class WhiteListActivity_MembersInjector implements MembersInjector<WhiteListActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<HistoryAdapter> historyAdapterProvider;

  public WhiteListActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<WhiteListActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    return new WhiteListActivity_MembersInjector(factoryProvider, historyAdapterProvider);
  }

  @Override
  public void injectMembers(WhiteListActivity instance) {
    // Both providers are asked again on every injectMembers call, so whether the activity gets a
    // new or a shared instance depends on how each provider is scoped.
    injectFactory(instance, factoryProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, which means those fields must not be
   * private so that this class in the same package can reach them.
   */
  public static void injectFactory(WhiteListActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectHistoryAdapter(WhiteListActivity instance,
      HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }
}
