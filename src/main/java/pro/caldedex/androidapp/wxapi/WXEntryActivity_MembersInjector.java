/*
 * Dagger members injector that fills a WXEntryActivity's factory field. The provider is kept from
 * construction and only queried inside injectMembers, which hands the result to the static
 * injectFactory for a direct field write.
 */
package pro.caldedex.androidapp.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public WXEntryActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new WXEntryActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // The provider is read at each injection, not at construction, so every activity gets whatever
    // it returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WXEntryActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
