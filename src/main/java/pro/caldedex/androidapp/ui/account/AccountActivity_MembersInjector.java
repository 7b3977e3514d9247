/*
 * Dagger members injector for AccountActivity. create wraps a provider of the
 * ViewModelProviderFactory. injectMembers takes one instance from that provider and stores it in
 * the activity's factory field.
 */
package pro.caldedex.androidapp.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AccountActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AccountActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Fetches a fresh value from the provider on each call, so sharing across activities follows
    // the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccountActivity instance, ViewModelProviderFactory factory) {
    // Direct field write, so factory must be accessible from this package.
    instance.factory = factory;
  }
}
