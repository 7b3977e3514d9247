/*
 * Fills two fields of a PreviewActivity from providers: the fragment injector and the view-model
 * factory. create and the constructor only store the two providers, in the argument order shown.
 * injectMembers calls get once on each provider per injection, fragment injector first and factory
 * second, and passes each result to a static setter that writes the matching field directly.
 */
package pro.caldedex.androidapp.ui.preview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PreviewActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static setters let a caller assign either field on its own, without going through a
   * provider.
   */
  public static void injectFragmentAndroidInjector(
      PreviewActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(PreviewActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
