/*
 * Fills a ShareManagerActivity's two injected fields, its ViewModelProviderFactory and its
 * HistoryAdapter, from Dagger providers. The constructor or create keeps the providers.
 * injectMembers pulls one value from each and passes it to the static setters, which assign the
 * activity's fields directly.
 */
package pro.caldedex.androidapp.ui.sharemanager;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ShareManagerActivity_MembersInjector implements MembersInjector<ShareManagerActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<HistoryAdapter> historyAdapterProvider;

  public ShareManagerActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<ShareManagerActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<HistoryAdapter> historyAdapterProvider) {
    return new ShareManagerActivity_MembersInjector(factoryProvider, historyAdapterProvider);
  }

  @Override
  public void injectMembers(ShareManagerActivity instance) {
    // The factory is set before the adapter. Whatever each provider returns is stored unchecked,
    // null included.
    injectFactory(instance, factoryProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance. It must be reachable from
   * this package.
   */
  public static void injectFactory(ShareManagerActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectHistoryAdapter(ShareManagerActivity instance,
      HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }
}
