/*
 * Fills TagUpdateFragment's package-private factory field with a ViewModelProviderFactory.
 * injectMembers asks the provider for one value on each call and passes it to injectFactory, which
 * can also be called directly with a ready factory.
 */
package pro.caldedex.androidapp.ui.home.fragment.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class TagUpdateFragment_MembersInjector implements MembersInjector<TagUpdateFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TagUpdateFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TagUpdateFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TagUpdateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TagUpdateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TagUpdateFragment instance, ViewModelProviderFactory factory) {
    // This is a direct field write, which works because factory is not private and this class
    // shares its package.
    instance.factory = factory;
  }
}
