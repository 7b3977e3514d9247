/*
 * Wraps UserGuideModule.provideGuideAdapter as a Dagger factory. get() takes the current activity
 * from its provider and passes it, with the module, to the static helper, which calls the module
 * method.
 */
package pro.caldedex.androidapp.ui.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.caldedex.androidapp.adapter.GuideAdapter;

public final class UserGuideModule_ProvideGuideAdapterFactory implements Factory<GuideAdapter> {
  private final UserGuideModule module;

  private final Provider<UserGuideActivity> activityProvider;

  public UserGuideModule_ProvideGuideAdapterFactory(UserGuideModule module,
      Provider<UserGuideActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GuideAdapter get() {
    return provideGuideAdapter(module, activityProvider.get());
  }

  public static UserGuideModule_ProvideGuideAdapterFactory create(UserGuideModule module,
      Provider<UserGuideActivity> activityProvider) {
    return new UserGuideModule_ProvideGuideAdapterFactory(module, activityProvider);
  }

  public static GuideAdapter provideGuideAdapter(UserGuideModule instance,
      UserGuideActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideGuideAdapter(activity));
  }
}
