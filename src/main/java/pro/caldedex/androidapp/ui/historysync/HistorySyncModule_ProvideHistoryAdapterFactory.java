/*
 * Wraps HistorySyncModule.provideHistoryAdapter as a Dagger factory. get() takes the current
 * activity from its provider and passes it, with the module, to the static helper that calls the
 * module method.
 */
package pro.caldedex.androidapp.ui.historysync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

public final class HistorySyncModule_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final HistorySyncModule module;

  private final Provider<HistorySyncActivity> activityProvider;

  public HistorySyncModule_ProvideHistoryAdapterFactory(HistorySyncModule module,
      Provider<HistorySyncActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HistoryAdapter get() {
    return provideHistoryAdapter(module, activityProvider.get());
  }

  public static HistorySyncModule_ProvideHistoryAdapterFactory create(HistorySyncModule module,
      Provider<HistorySyncActivity> activityProvider) {
    return new HistorySyncModule_ProvideHistoryAdapterFactory(module, activityProvider);
  }

  public static HistoryAdapter provideHistoryAdapter(HistorySyncModule instance,
      HistorySyncActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never leaves the injected adapter field null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryAdapter(activity));
  }
}
