/*
 * Sets HomeMarkFragment's non-private factory field. The constructor and create only keep the
 * provider, and no value is fetched until injectMembers pulls one and passes it to injectFactory.
 */
package pro.caldedex.androidapp.ui.home.mark;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class HomeMarkFragment_MembersInjector implements MembersInjector<HomeMarkFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public HomeMarkFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeMarkFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new HomeMarkFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeMarkFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeMarkFragment instance, ViewModelProviderFactory factory) {
    // Writing the field directly requires it to stay non-private and in this package.
    instance.factory = factory;
  }
}
