/*
 * Dagger factory that supplies a GroupBoxAdapter by calling
 * TagFragmentModule.provideGroupBoxAdapter with the MainActivity taken from its provider. get()
 * asks the provider for the activity on every call and keeps no adapter of its own. The static
 * helper passes the module's result through Preconditions.checkNotNull, so a null adapter fails at
 * once with a NullPointerException carrying that message.
 */
package pro.caldedex.androidapp.ui.main.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.GroupBoxAdapter;
import pro.caldedex.androidapp.ui.main.MainActivity;

public final class TagFragmentModule_ProvideGroupBoxAdapterFactory implements Factory<GroupBoxAdapter> {
  private final TagFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  public TagFragmentModule_ProvideGroupBoxAdapterFactory(TagFragmentModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GroupBoxAdapter get() {
    return provideGroupBoxAdapter(module, activityProvider.get());
  }

  public static TagFragmentModule_ProvideGroupBoxAdapterFactory create(TagFragmentModule module,
      Provider<MainActivity> activityProvider) {
    return new TagFragmentModule_ProvideGroupBoxAdapterFactory(module, activityProvider);
  }

  public static GroupBoxAdapter provideGroupBoxAdapter(TagFragmentModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNull(instance.provideGroupBoxAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
