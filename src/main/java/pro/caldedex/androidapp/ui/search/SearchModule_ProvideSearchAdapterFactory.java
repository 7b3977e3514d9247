/*
 * Supplies SearchAdapter instances by calling SearchModule.provideSearchAdapter with the current
 * SearchActivity. get() fetches the activity from its provider on every call and delegates to the
 * static provideSearchAdapter.
 */
package pro.caldedex.androidapp.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchAdapter;

public final class SearchModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter> {
  private final SearchModule module;

  private final Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideSearchAdapterFactory(SearchModule module,
      Provider<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchAdapter get() {
    // Each call runs the module method again.
    return provideSearchAdapter(module, activityProvider.get());
  }

  public static SearchModule_ProvideSearchAdapterFactory create(SearchModule module,
      Provider<SearchActivity> activityProvider) {
    return new SearchModule_ProvideSearchAdapterFactory(module, activityProvider);
  }

  public static SearchAdapter provideSearchAdapter(SearchModule module, SearchActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSearchAdapter(activity));
  }
}
