/*
 * Injects the activity's view-model factory: the constructor and create only store the provider,
 * and each injectMembers call takes one factory from it with get and hands it to injectFactory,
 * which writes the activity's factory field.
 */
package pro.caldedex.androidapp.ui.pro;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ProAccountActivity_MembersInjector implements MembersInjector<ProAccountActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ProAccountActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProAccountActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ProAccountActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProAccountActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set from a factory already in hand.
   */
  public static void injectFactory(ProAccountActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
