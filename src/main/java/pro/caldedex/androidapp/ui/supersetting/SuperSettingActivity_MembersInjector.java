/*
 * Assigns a SuperSettingActivity's ViewModelProviderFactory field from a Dagger provider.
 * injectMembers takes one value from the provider and hands it to the static setter.
 */
package pro.caldedex.androidapp.ui.supersetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class SuperSettingActivity_MembersInjector implements MembersInjector<SuperSettingActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SuperSettingActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SuperSettingActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SuperSettingActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SuperSettingActivity instance) {
    // The provider's result is written to the field unchecked, null included.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller can assign the field without building an injector. The field must be
   * visible from this package.
   */
  public static void injectFactory(SuperSettingActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
