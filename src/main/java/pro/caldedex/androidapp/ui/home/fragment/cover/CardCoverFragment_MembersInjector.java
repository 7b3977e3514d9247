/*
 * Dagger members injector that fills CardCoverFragment's package-private factory field. create
 * wraps a provider; injectMembers pulls one value from it on each call and passes it to
 * injectFactory, which can also be called directly with a ready factory.
 */
package pro.caldedex.androidapp.ui.home.fragment.cover;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CardCoverFragment_MembersInjector implements MembersInjector<CardCoverFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CardCoverFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardCoverFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CardCoverFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardCoverFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CardCoverFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
