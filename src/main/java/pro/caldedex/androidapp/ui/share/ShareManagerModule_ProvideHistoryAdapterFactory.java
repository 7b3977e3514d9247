/*
 * Dagger factory that produces a HistoryAdapter by calling
 * ShareManagerModule.provideHistoryAdapter with the ShareManagerActivity from its provider. Each
 * get() call resolves the activity again and asks the module again. Preconditions.checkNotNull
 * turns a null result from the module into an immediate NullPointerException with the given
 * message.
 */
package pro.caldedex.androidapp.ui.share;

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
    return provideHistoryAdapter(module, activityProvider.get());
  }

  public static ShareManagerModule_ProvideHistoryAdapterFactory create(ShareManagerModule module,
      Provider<ShareManagerActivity> activityProvider) {
    return new ShareManagerModule_ProvideHistoryAdapterFactory(module, activityProvider);
  }

  public static HistoryAdapter provideHistoryAdapter(ShareManagerModule instance,
      ShareManagerActivity activity) {
    return Preconditions.checkNotNull(instance.provideHistoryAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
