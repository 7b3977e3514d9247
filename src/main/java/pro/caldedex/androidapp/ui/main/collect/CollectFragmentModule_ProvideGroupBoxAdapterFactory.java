/*
 * Dagger factory for CollectFragmentModule.provideGroupBoxAdapter. get() takes a MainActivity from
 * its provider and passes it, with the stored module, to the static helper. The helper calls the
 * module method and rejects a null result. Nothing is cached here, so each get() builds a separate
 * adapter.
 */
package pro.caldedex.androidapp.ui.main.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.CollectAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

public final class CollectFragmentModule_ProvideGroupBoxAdapterFactory implements Factory<CollectAdapter> {
  private final CollectFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  public CollectFragmentModule_ProvideGroupBoxAdapterFactory(CollectFragmentModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CollectAdapter get() {
    // The activity is resolved from its provider on each call, not when the factory is
    // constructed.
    return provideGroupBoxAdapter(module, activityProvider.get());
  }

  public static CollectFragmentModule_ProvideGroupBoxAdapterFactory create(
      CollectFragmentModule module, Provider<MainActivity> activityProvider) {
    return new CollectFragmentModule_ProvideGroupBoxAdapterFactory(module, activityProvider);
  }

  public static CollectAdapter provideGroupBoxAdapter(CollectFragmentModule instance,
      MainActivity activity) {
    // checkNotNullFromProvides throws if the provides method returns null, so a null adapter fails
    // during injection and not later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBoxAdapter(activity));
  }
}
