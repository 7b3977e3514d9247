/*
 * Fills the two injectable fields of a ReaderActivity from two Providers. The constructor or
 * create keeps the providers, and injectMembers asks each one for a value and writes it through
 * the static inject methods: the fragment injector first, then the view-model factory. The static
 * setters assign the fields directly, so they can also be called on their own with values already
 * in hand.
 */
package pro.caldedex.androidapp.ui.reader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ReaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReaderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ReaderActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // Each injectMembers call asks both providers again, so whether the activity gets a shared or
    // a new object depends on how each provider is scoped.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentAndroidInjector(ReaderActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(ReaderActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
