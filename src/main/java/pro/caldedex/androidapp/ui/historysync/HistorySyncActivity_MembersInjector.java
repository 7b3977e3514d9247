/*
 * Fills a HistorySyncActivity's injected fields. injectMembers takes the view model factory and
 * then the history adapter from their providers, and assigns each through a static setter. The
 * setters write package-visible fields directly, so those fields must stay non-private and keep
 * these names, and the setters can also be called alone with hand-built values.
 */
package pro.caldedex.androidapp.ui.historysync;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class HistorySyncActivity_MembersInjector implements MembersInjector<HistorySyncActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<HistoryAdapter> historyAdapterProvider;

  public HistorySyncActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<HistorySyncActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    return new HistorySyncActivity_MembersInjector(factoryProvider, historyAdapterProvider);
  }

  @Override
  public void injectMembers(HistorySyncActivity instance) {
    injectFactory(instance, factoryProvider.get());
    // The adapter binding in HistorySyncModule has no scope annotation and builds a new adapter on
    // each call.
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  public static void injectFactory(HistorySyncActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectHistoryAdapter(HistorySyncActivity instance,
      HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }
}
