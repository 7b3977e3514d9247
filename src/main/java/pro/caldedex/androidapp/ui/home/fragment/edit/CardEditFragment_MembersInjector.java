/*
 * Dagger members injector that fills CardEditFragment's package-private factory field. create
 * wraps a provider; injectMembers pulls one value from it on each call and passes it to
 * injectFactory, which can also be called directly with a ready factory.
 */
package pro.caldedex.androidapp.ui.home.fragment.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CardEditFragment_MembersInjector implements MembersInjector<CardEditFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CardEditFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardEditFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CardEditFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardEditFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CardEditFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
