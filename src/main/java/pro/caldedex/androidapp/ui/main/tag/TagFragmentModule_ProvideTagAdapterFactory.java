/*
 * Wraps TagFragmentModule as a Dagger Factory. Each get() call pulls the MainActivity from its
 * provider at that moment and passes it to the module, so every call builds a new TagAdapter.
 */
package pro.caldedex.androidapp.ui.main.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.TagAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

public final class TagFragmentModule_ProvideTagAdapterFactory implements Factory<TagAdapter> {
  private final TagFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  public TagFragmentModule_ProvideTagAdapterFactory(
      TagFragmentModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TagAdapter get() {
    return provideTagAdapter(module, activityProvider.get());
  }

  /**
   * The static create only stores the module and provider; no adapter is built until get() is
   * called.
   */
  public static TagFragmentModule_ProvideTagAdapterFactory create(
      TagFragmentModule module, Provider<MainActivity> activityProvider) {
    return new TagFragmentModule_ProvideTagAdapterFactory(module, activityProvider);
  }

  public static TagAdapter provideTagAdapter(TagFragmentModule module, MainActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a null adapter never reaches
    // the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideTagAdapter(activity));
  }
}
