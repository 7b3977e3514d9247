/*
 * Fills CardMoveFragment's factory field: create wraps a Provider, and injectMembers fetches a
 * ViewModelProviderFactory from it and passes it to injectFactory, which writes the
 * package-visible field directly.
 */
package pro.caldedex.androidapp.ui.home.fragment.move;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CardMoveFragment_MembersInjector implements MembersInjector<CardMoveFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public CardMoveFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardMoveFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new CardMoveFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardMoveFragment instance) {
    // Each injection calls get() again, so whether instances are shared depends on the provider's
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CardMoveFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
