/*
 * Assigns a SplashActivity's ViewModelProviderFactory field from a Dagger provider. injectMembers
 * takes a single value from the provider and passes it to the static setter.
 */
package pro.caldedex.androidapp.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SplashActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider's result is stored unchecked, null included.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The field must be visible from
   * this package.
   */
  public static void injectFactory(SplashActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
