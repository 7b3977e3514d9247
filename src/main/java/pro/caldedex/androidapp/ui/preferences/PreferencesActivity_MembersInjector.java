/*
 * Injects the activity's view-model factory: the constructor and create only keep the provider,
 * and each injectMembers call gets one factory from it and writes it into the activity's factory
 * field through injectFactory.
 */
package pro.caldedex.androidapp.ui.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PreferencesActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PreferencesActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PreferencesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can also be set from a factory already in hand, with no provider
   * involved.
   */
  public static void injectFactory(PreferencesActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
