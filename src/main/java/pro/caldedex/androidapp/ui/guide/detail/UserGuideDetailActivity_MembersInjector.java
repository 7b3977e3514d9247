/*
 * Fills a UserGuideDetailActivity's injected fields in a fixed order: first the dispatching
 * injector that handles fragment injection, then the view model factory. injectMembers calls each
 * provider once per injection and passes the value to a static setter. The setter writes the
 * package-visible field directly, so those fields must stay non-private and keep these names.
 */
package pro.caldedex.androidapp.ui.guide.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class UserGuideDetailActivity_MembersInjector implements MembersInjector<UserGuideDetailActivity> {
  /**
   * Supplies the DispatchingAndroidInjector, which looks up a fragment's injector factory by the
   * fragment's class. One such factory is the one bound for UserGuideDetailFragment in
   * UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UserGuideDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserGuideDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UserGuideDetailActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UserGuideDetailActivity instance) {
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFragmentAndroidInjector(UserGuideDetailActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(UserGuideDetailActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
