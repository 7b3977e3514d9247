/*
 * Sets CreateMarkActivity's factory field to a ViewModelProviderFactory. injectMembers takes it
 * from the stored provider, and injectFactory takes a value passed in directly.
 */
package pro.caldedex.androidapp.ui.mark.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CreateMarkActivity_MembersInjector implements MembersInjector<CreateMarkActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CreateMarkActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CreateMarkActivity instance) {
    // The factory is the only field this injector writes; the activity gets no adapter through it,
    // and the provider is asked again on each call.
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<CreateMarkActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CreateMarkActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(CreateMarkActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
