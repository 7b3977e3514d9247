/*
 * Injects two fields of MainActivity. One is fragmentAndroidInjector, a DispatchingAndroidInjector
 * that picks an injector factory by an object's class. The other is the ViewModelProviderFactory.
 * Each field has its own static method so it can be set alone, and injectMembers fetches both from
 * their providers and sets them in turn.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MainActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Neither field depends on the other, so the order of these two writes carries no meaning.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentAndroidInjector(
      MainActivity instance, DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    // The value is assigned straight into the field, so MainActivity must keep it non-private and
    // in this package.
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(MainActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
