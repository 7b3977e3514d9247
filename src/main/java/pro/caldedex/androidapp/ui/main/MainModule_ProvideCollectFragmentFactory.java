/*
 * Registers CollectFragmentSubcomponent with the enclosing component and maps its Factory to the
 * key CollectFragment.class. When a DispatchingAndroidInjector receives a CollectFragment, it uses
 * that key to pick this factory. The factory creates a subcomponent carrying CollectFragmentModule
 * and injects the fragment. The private constructor keeps the module from being instantiated.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.collect.CollectFragment;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentModule;

@dagger.Module(subcomponents = MainModule_ProvideCollectFragmentFactory.CollectFragmentSubcomponent.class)
public abstract class MainModule_ProvideCollectFragmentFactory {
  private MainModule_ProvideCollectFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(CollectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CollectFragmentModule.class)
  public interface CollectFragmentSubcomponent extends AndroidInjector<CollectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectFragment> {}
  }
}
