/*
 * Binds the fragment subcomponent's factory into Dagger's class-keyed injector map under
 * UserGuideDetailFragment. A DispatchingAndroidInjector given such a fragment finds this factory
 * and builds a subcomponent that injects it.
 */
package pro.caldedex.androidapp.ui.guide.detail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentModule;

@Module(subcomponents = UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory.UserGuideDetailFragmentSubcomponent.class)
public abstract class UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private UserGuideDetailModule_ProvideUserGuideDetailFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(UserGuideDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserGuideDetailFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance injects one fragment, using the bindings of
   * UserGuideDetailFragmentModule.
   */
  @Subcomponent(modules = UserGuideDetailFragmentModule.class)
  public interface UserGuideDetailFragmentSubcomponent extends AndroidInjector<UserGuideDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserGuideDetailFragment> {}
  }
}
