/*
 * Dagger members injector that fills TagAddFragment's package-private factory field. create wraps
 * a provider; injectMembers pulls one value from that provider on each call and passes it to the
 * static injectFactory. Code that already holds a factory can call injectFactory directly.
 */
package pro.caldedex.androidapp.ui.home.fragment.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class TagAddFragment_MembersInjector implements MembersInjector<TagAddFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TagAddFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TagAddFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TagAddFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TagAddFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TagAddFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
