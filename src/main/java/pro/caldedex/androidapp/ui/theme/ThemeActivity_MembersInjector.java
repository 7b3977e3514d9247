/*
 * Assigns a ThemeActivity's ViewModelProviderFactory field from a Dagger provider. injectMembers
 * takes one value and passes it to the static setter.
 */
package pro.caldedex.androidapp.ui.theme;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ThemeActivity_MembersInjector implements MembersInjector<ThemeActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ThemeActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ThemeActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ThemeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ThemeActivity instance) {
    // Stored unchecked, so a null from the provider ends up in the field.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The field must be visible from
   * this package.
   */
  public static void injectFactory(ThemeActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
