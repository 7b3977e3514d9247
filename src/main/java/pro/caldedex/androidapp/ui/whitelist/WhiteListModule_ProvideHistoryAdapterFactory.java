/*
 * Dagger factory that produces a HistoryAdapter by passing an activity taken from its provider to
 * WhiteListModule.provideHistoryAdapter.
 */
package pro.caldedex.androidapp.ui.whitelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

public final class WhiteListModule_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final WhiteListModule module;

  private final Provider<WhiteListActivity> activityProvider;

  public WhiteListModule_ProvideHistoryAdapterFactory(WhiteListModule module,
      Provider<WhiteListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HistoryAdapter get() {
    // Each get() fetches the activity again and builds a new adapter through the module, because
    // nothing here caches the result.
    return provideHistoryAdapter(module, activityProvider.get());
  }

  public static WhiteListModule_ProvideHistoryAdapterFactory create(WhiteListModule module,
      Provider<WhiteListActivity> activityProvider) {
    return new WhiteListModule_ProvideHistoryAdapterFactory(module, activityProvider);
  }

  public static HistoryAdapter provideHistoryAdapter(WhiteListModule instance,
      WhiteListActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null adapter never
    // reaches the injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryAdapter(activity));
  }
}
