/*
 * Fills three fields of a CollectActivity. The constructor keeps one provider per field, and
 * injectMembers calls get on each in turn (view model factory, fragment injector, then adapter),
 * handing each result to a static helper that assigns the field directly.
 */
package pro.caldedex.androidapp.ui.collect;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<SearchEngineAdapter> searchEngineAdapterProvider;

  public CollectActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.searchEngineAdapterProvider = searchEngineAdapterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<SearchEngineAdapter> searchEngineAdapterProvider) {
    // Equivalent to calling the constructor; it adds no checks.
    return new CollectActivity_MembersInjector(factoryProvider, fragmentAndroidInjectorProvider, searchEngineAdapterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    // Providers are read only here, at injection time, so each injectMembers call asks them afresh
    // rather than reusing values fetched earlier.
    injectFactory(instance, factoryProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectSearchEngineAdapter(instance, searchEngineAdapterProvider.get());
  }

  /**
   * The helpers write straight to fields visible within the package and can be used without any
   * provider; they overwrite a value already set, including with null.
   */
  public static void injectFactory(CollectActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectFragmentAndroidInjector(CollectActivity instance,
      DispatchingAndroidInjector<Object> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static void injectSearchEngineAdapter(CollectActivity instance,
      SearchEngineAdapter searchEngineAdapter) {
    instance.searchEngineAdapter = searchEngineAdapter;
  }
}
