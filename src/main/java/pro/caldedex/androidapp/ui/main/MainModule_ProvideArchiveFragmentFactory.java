/*
 * Binds the factory of ArchiveFragmentSubcomponent into Dagger's injector-factory map under the
 * key ArchiveFragment.class. A DispatchingAndroidInjector given an ArchiveFragment finds this
 * factory and builds a subcomponent that injects the fragment with ArchiveFragmentModule's
 * bindings. The class cannot be instantiated, and Dagger only reads its abstract method.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule;

@dagger.Module(subcomponents = MainModule_ProvideArchiveFragmentFactory.ArchiveFragmentSubcomponent.class)
public abstract class MainModule_ProvideArchiveFragmentFactory {
  private MainModule_ProvideArchiveFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(ArchiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArchiveFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ArchiveFragmentModule.class)
  public interface ArchiveFragmentSubcomponent extends AndroidInjector<ArchiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchiveFragment> {}
  }
}
