/*
 * Dagger factory that yields a SearchAdapter by calling HistorySearchModule.provideSearchAdapter
 * with the activity from its provider. get() resolves the activity first and then delegates to the
 * static method. The module builds a new adapter on each call, and this factory caches nothing, so
 * every get() returns a fresh adapter.
 */
package pro.caldedex.androidapp.ui.historysync.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchAdapter;

public final class HistorySearchModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter> {
  private final HistorySearchModule module;

  private final Provider<HistorySearchActivity> activityProvider;

  public HistorySearchModule_ProvideSearchAdapterFactory(HistorySearchModule module,
      Provider<HistorySearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchAdapter get() {
    return provideSearchAdapter(module, activityProvider.get());
  }

  public static HistorySearchModule_ProvideSearchAdapterFactory create(HistorySearchModule module,
      Provider<HistorySearchActivity> activityProvider) {
    return new HistorySearchModule_ProvideSearchAdapterFactory(module, activityProvider);
  }

  public static SearchAdapter provideSearchAdapter(HistorySearchModule instance,
      HistorySearchActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAdapter(activity));
  }
}
