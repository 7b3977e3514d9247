/*
 * Supplies HistoryAdapter instances by calling ShareManagerModule.provideHistoryAdapter with the
 * current ShareManagerActivity. get() fetches the activity from its provider on each call and
 * delegates to the static method.
 */
package pro.caldedex.androidapp.ui.sharemanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.HistoryAdapter;

public final class ShareManagerModule_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final ShareManagerModule module;

  private final Provider<ShareManagerActivity> activityProvider;

  public ShareManagerModule_ProvideHistoryAdapterFactory(ShareManagerModule module,
      Provider<ShareManagerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HistoryAdapter get() {
    // Runs the module method every time, so each call builds a separate adapter.
    return provideHistoryAdapter(module, activityProvider.get());
  }

  public static ShareManagerModule_ProvideHistoryAdapterFactory create(ShareManagerModule module,
      Provider<ShareManagerActivity> activityProvider) {
    return new ShareManagerModule_ProvideHistoryAdapterFactory(module, activityProvider);
  }

  public static HistoryAdapter provideHistoryAdapter(ShareManagerModule module,
      ShareManagerActivity activity) {
    // Throws NullPointerException if the module method returns null, so injection fails
    // immediately rather than leaving a null adapter in the activity.
    return Preconditions.checkNotNullFromProvides(module.provideHistoryAdapter(activity));
  }
}
