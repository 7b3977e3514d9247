/*
 * Dagger members injector for HomeActivity that sets three fields: a DispatchingAndroidInjector
 * for the objects the activity injects, the view-model factory, and the SearchEngineAdapter.
 * injectMembers draws one value from each provider in a fixed order and assigns it through a
 * matching static setter. The injector keeps no state beyond its three providers, so one instance
 * can inject any number of activities.
 */
package pro.caldedex.androidapp.ui.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The dagger.android dispatcher looks up the concrete class of the object being injected in its
   * map of AndroidInjector.Factory bindings. One such binding is the entry
   * HomeProvider_ProvideHomeMarkFragmentFactory adds for HomeMarkFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<SearchEngineAdapter> searchEngineAdapterProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.searchEngineAdapterProvider = searchEngineAdapterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    return new HomeActivity_MembersInjector(fragmentAndroidInjectorProvider, factoryProvider, searchEngineAdapterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSearchEngineAdapter(instance, searchEngineAdapterProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so other code can inject a single
   * field without building the whole injector.
   */
  public static void injectFragmentAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectFactory(HomeActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectSearchEngineAdapter(HomeActivity instance,
      SearchEngineAdapter searchEngineAdapter) {
    instance.searchEngineAdapter = searchEngineAdapter;
  }
}
