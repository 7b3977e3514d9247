/*
 * Dagger factory for MarkFragmentModule.provideSearchEngineAdapter. get() takes a MainActivity
 * from its provider and passes it, with the stored module, to the static helper. The helper calls
 * the module method and rejects a null result. Nothing is cached here, so each get() builds a
 * separate adapter.
 */
package pro.caldedex.androidapp.ui.main.mark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

public final class MarkFragmentModule_ProvideSearchEngineAdapterFactory implements Factory<SearchEngineAdapter> {
  private final MarkFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  public MarkFragmentModule_ProvideSearchEngineAdapterFactory(MarkFragmentModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchEngineAdapter get() {
    // The activity is resolved from its provider on each call, not when the factory is
    // constructed.
    return provideSearchEngineAdapter(module, activityProvider.get());
  }

  public static MarkFragmentModule_ProvideSearchEngineAdapterFactory create(
      MarkFragmentModule module, Provider<MainActivity> activityProvider) {
    return new MarkFragmentModule_ProvideSearchEngineAdapterFactory(module, activityProvider);
  }

  public static SearchEngineAdapter provideSearchEngineAdapter(MarkFragmentModule instance,
      MainActivity activity) {
    // checkNotNullFromProvides throws if the provides method returns null, so injection fails at
    // once and not when the fragment first uses the adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchEngineAdapter(activity));
  }
}
