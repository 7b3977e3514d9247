/*
 * Dagger factory that produces a SearchEngineAdapter through
 * HomeModule.provideSearchEngineAdapter, using the activity from its provider. get() resolves the
 * activity and then calls the static method. That method wraps the module call in
 * checkNotNullFromProvides, so a null from the module fails at once. Nothing is cached, so each
 * get() builds a new adapter.
 */
package pro.caldedex.androidapp.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;

public final class HomeModule_ProvideSearchEngineAdapterFactory implements Factory<SearchEngineAdapter> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvideSearchEngineAdapterFactory(HomeModule module,
      Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchEngineAdapter get() {
    return provideSearchEngineAdapter(module, activityProvider.get());
  }

  public static HomeModule_ProvideSearchEngineAdapterFactory create(HomeModule module,
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvideSearchEngineAdapterFactory(module, activityProvider);
  }

  public static SearchEngineAdapter provideSearchEngineAdapter(HomeModule instance,
      HomeActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchEngineAdapter(activity));
  }
}
