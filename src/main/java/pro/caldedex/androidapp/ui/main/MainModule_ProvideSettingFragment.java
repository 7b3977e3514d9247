/*
 * Maps MoreFragment.class to the factory of MoreFragmentSubcomponent, which installs
 * MoreFragmentModule. A DispatchingAndroidInjector uses this entry to inject a MoreFragment.
 * Because the map is keyed by class, a second binding under MoreFragment.class would clash with
 * this one.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.setting.MoreFragment;
import pro.caldedex.androidapp.ui.main.setting.MoreFragmentModule;

@dagger.Module(subcomponents = MainModule_ProvideSettingFragment.MoreFragmentSubcomponent.class)
public abstract class MainModule_ProvideSettingFragment {
  private MainModule_ProvideSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MoreFragmentModule.class)
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreFragment> {}
  }
}
