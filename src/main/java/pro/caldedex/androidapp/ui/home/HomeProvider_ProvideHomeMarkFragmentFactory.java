/*
 * Declares a subcomponent for HomeMarkFragment that installs HomeMarkFragmentModule. It binds the
 * subcomponent's factory into the map, keyed by HomeMarkFragment.class, that
 * DispatchingAndroidInjector reads. When a HomeMarkFragment is injected, the dispatcher finds this
 * factory by that class, creates a subcomponent for the instance and injects it. The private
 * constructor prevents instances, since only the abstract binding is used.
 */
package pro.caldedex.androidapp.ui.home;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragment;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentModule;

@Module(subcomponents = HomeProvider_ProvideHomeMarkFragmentFactory.HomeMarkFragmentSubcomponent.class)
public abstract class HomeProvider_ProvideHomeMarkFragmentFactory {
  private HomeProvider_ProvideHomeMarkFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(HomeMarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeMarkFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeMarkFragmentModule.class)
  public interface HomeMarkFragmentSubcomponent extends AndroidInjector<HomeMarkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeMarkFragment> {}
  }
}
