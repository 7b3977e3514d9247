/*
 * Dagger members injector for MoreFragment. injectMembers takes a ViewModelProviderFactory from
 * its provider and assigns it to the fragment's package-visible factory field. That field is the
 * only one it injects, so the fragment must not read factory before injection.
 */
package pro.caldedex.androidapp.ui.main.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MoreFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The factory must be in place before getViewModel runs, since that method passes it to
    // ViewModelProviders.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MoreFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
