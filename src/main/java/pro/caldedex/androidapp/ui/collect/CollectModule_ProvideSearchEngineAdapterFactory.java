/*
 * Turns CollectModule's adapter method into a Factory: get pulls the activity from its provider
 * and passes it, with the module, to the static method, which rejects a null result.
 */
package pro.caldedex.androidapp.ui.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.SearchEngineAdapter;

public final class CollectModule_ProvideSearchEngineAdapterFactory implements Factory<SearchEngineAdapter> {
  private final CollectModule module;

  private final Provider<CollectActivity> activityProvider;

  public CollectModule_ProvideSearchEngineAdapterFactory(CollectModule module,
      Provider<CollectActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchEngineAdapter get() {
    // Nothing is cached, so each get builds a new adapter on a new empty list.
    return provideSearchEngineAdapter(module, activityProvider.get());
  }

  public static CollectModule_ProvideSearchEngineAdapterFactory create(CollectModule module,
      Provider<CollectActivity> activityProvider) {
    return new CollectModule_ProvideSearchEngineAdapterFactory(module, activityProvider);
  }

  public static SearchEngineAdapter provideSearchEngineAdapter(CollectModule instance,
      CollectActivity activity) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchEngineAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
