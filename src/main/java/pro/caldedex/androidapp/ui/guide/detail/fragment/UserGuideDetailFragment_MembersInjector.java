/*
 * Injects UserGuideDetailFragment's single injected field, the view model factory. injectMembers
 * fetches it from the provider on each call and assigns it through the static setter.
 */
package pro.caldedex.androidapp.ui.guide.detail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class UserGuideDetailFragment_MembersInjector implements MembersInjector<UserGuideDetailFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UserGuideDetailFragment_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserGuideDetailFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UserGuideDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserGuideDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserGuideDetailFragment instance, ViewModelProviderFactory factory) {
    // Writes the field directly, so the field must stay non-private. getViewModel reads it to
    // build the view model.
    instance.factory = factory;
  }
}
