/*
 * Adds the MarkFragmentSubcomponent factory to the class-keyed injector map as the entry for
 * MarkFragment.class. The subcomponent installs MarkFragmentModule, so a MarkFragment injected
 * through a DispatchingAndroidInjector gets that module's bindings.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.mark.MarkFragment;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule;

@dagger.Module(subcomponents = MainModule_ProvideMarkFragmentFactory.MarkFragmentSubcomponent.class)
public abstract class MainModule_ProvideMarkFragmentFactory {
  private MainModule_ProvideMarkFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(MarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MarkFragmentModule.class)
  public interface MarkFragmentSubcomponent extends AndroidInjector<MarkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarkFragment> {}
  }
}
