/*
 * Dagger members injector for AboutActivity. create wraps a provider of the
 * ViewModelProviderFactory. injectMembers takes one instance from that provider and writes it into
 * the activity's factory field.
 */
package pro.caldedex.androidapp.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public AboutActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new AboutActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // get is called on every injection, so whether two activities share one factory depends on how
    // the provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AboutActivity instance, ViewModelProviderFactory factory) {
    // Assigns the field directly, so factory must be reachable from this package in AboutActivity.
    instance.factory = factory;
  }
}
