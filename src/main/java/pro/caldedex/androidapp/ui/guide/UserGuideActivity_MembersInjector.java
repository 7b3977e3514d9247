/*
 * Fills a UserGuideActivity's injected fields. injectMembers takes the view model factory and then
 * the guide adapter from their providers, and passes each to a static setter. The setters write
 * package-visible fields directly, so those fields must stay non-private, and the setters can also
 * be called alone with hand-built values.
 */
package pro.caldedex.androidapp.ui.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.GuideAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class UserGuideActivity_MembersInjector implements MembersInjector<UserGuideActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GuideAdapter> guideAdapterProvider;

  public UserGuideActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GuideAdapter> guideAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.guideAdapterProvider = guideAdapterProvider;
  }

  public static MembersInjector<UserGuideActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GuideAdapter> guideAdapterProvider) {
    return new UserGuideActivity_MembersInjector(factoryProvider, guideAdapterProvider);
  }

  @Override
  public void injectMembers(UserGuideActivity instance) {
    injectFactory(instance, factoryProvider.get());
    // The adapter binding in UserGuideModule has no scope annotation and builds a new adapter on
    // each call, so every injected activity gets its own.
    injectGuideAdapter(instance, guideAdapterProvider.get());
  }

  public static void injectFactory(UserGuideActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectGuideAdapter(UserGuideActivity instance, GuideAdapter guideAdapter) {
    instance.guideAdapter = guideAdapter;
  }
}
