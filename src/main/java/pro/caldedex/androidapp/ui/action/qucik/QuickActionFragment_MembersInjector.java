/*
 * Dagger members injector that sets QuickActionFragment's factory field. injectMembers asks the
 * provider for a ViewModelProviderFactory on each call and hands it to the static injectFactory,
 * which writes the field directly. This is why factory must stay non-private and in this package;
 * getViewModel needs it set first.
 */
package pro.caldedex.androidapp.ui.action.qucik;

import dagger.MembersInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class QuickActionFragment_MembersInjector implements MembersInjector<QuickActionFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public QuickActionFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuickActionFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new QuickActionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QuickActionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(QuickActionFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
