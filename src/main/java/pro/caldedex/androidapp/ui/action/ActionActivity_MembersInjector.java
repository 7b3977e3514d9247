/*
 * Dagger members injector for ActionActivity. It holds two providers, one for the dispatching
 * Android injector and one for the ViewModelProviderFactory. injectMembers takes one value from
 * each provider and writes both into the activity's fields. The static inject methods set a single
 * field without needing an instance of this injector.
 */
package pro.caldedex.androidapp.ui.action;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class ActionActivity_MembersInjector implements MembersInjector<ActionActivity> {
  /**
   * Supplies the dagger.android dispatching injector that the activity keeps for injecting objects
   * it hosts, looked up by class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  /**
   * Provider of the view model factory; get is called on each injection, so reuse across
   * activities depends on its scope.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ActionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ActionActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ActionActivity instance) {
    // Each injection sets the fragment injector and then the factory. Neither assignment reads the
    // other field, so their order does not change the result.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentAndroidInjector(ActionActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    // Plain field assignment, so fragmentAndroidInjector must be accessible from this package in
    // ActionActivity.
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(ActionActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
