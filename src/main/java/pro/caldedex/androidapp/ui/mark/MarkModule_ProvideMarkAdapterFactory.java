/*
 * Adapts MarkModule's provider method to Dagger's Factory interface. get() fetches the current
 * MarkActivity and passes it to the module, so each call yields a new MarkAdapter.
 */
package pro.caldedex.androidapp.ui.mark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.MarkAdapter;

public final class MarkModule_ProvideMarkAdapterFactory implements Factory<MarkAdapter> {
  private final MarkModule module;

  private final Provider<MarkActivity> mActivityProvider;

  public MarkModule_ProvideMarkAdapterFactory(MarkModule module, Provider<MarkActivity> mActivityProvider) {
    this.module = module;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public MarkAdapter get() {
    return provideMarkAdapter(module, mActivityProvider.get());
  }

  public static MarkModule_ProvideMarkAdapterFactory create(MarkModule module, Provider<MarkActivity> mActivityProvider) {
    return new MarkModule_ProvideMarkAdapterFactory(module, mActivityProvider);
  }

  public static MarkAdapter provideMarkAdapter(MarkModule module, MarkActivity mActivity) {
    // A null result from the module raises an exception instead of letting a null adapter reach
    // the activity.
    return Preconditions.checkNotNullFromProvides(module.provideMarkAdapter(mActivity));
  }
}
