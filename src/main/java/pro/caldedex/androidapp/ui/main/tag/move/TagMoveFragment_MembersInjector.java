/*
 * Assigns a ViewModelProviderFactory to TagMoveFragment's factory field. injectMembers takes it
 * from the stored provider, and injectFactory takes a value passed in directly.
 */
package pro.caldedex.androidapp.ui.main.tag.move;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class TagMoveFragment_MembersInjector implements MembersInjector<TagMoveFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TagMoveFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(TagMoveFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice replaces
    // the factory with whatever the provider returns the second time.
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<TagMoveFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TagMoveFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(
      TagMoveFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
