/*
 * Supplies CollectAdapter instances to Dagger. On each request it resolves the activity from its
 * provider and calls the module's provideGroupBoxAdapter. The static method lets the same
 * construction run without a factory instance.
 */
package pro.caldedex.androidapp.ui.main.archive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import android.app.Activity;

public final class ArchiveFragmentModule_ProvideGroupBoxAdapterFactory implements Factory<CollectAdapter> {
  private final ArchiveFragmentModule module;

  private final Provider<Activity> activityProvider;

  public ArchiveFragmentModule_ProvideGroupBoxAdapterFactory(ArchiveFragmentModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CollectAdapter get() {
    // The activity is looked up again on every get(), and the module builds a new adapter each
    // time.
    return provideGroupBoxAdapter(module, activityProvider.get());
  }

  public static ArchiveFragmentModule_ProvideGroupBoxAdapterFactory create(
      ArchiveFragmentModule module, Provider<Activity> activityProvider) {
    return new ArchiveFragmentModule_ProvideGroupBoxAdapterFactory(module, activityProvider);
  }

  public static CollectAdapter provideGroupBoxAdapter(ArchiveFragmentModule instance,
      Activity activity) {
    // Throws if the module method returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBoxAdapter(activity));
  }
}
