/*
 * Sets up injection of QuickActionFragment. It declares a subcomponent built with
 * QuickActionFragmentModule. The subcomponent's factory is bound into a map keyed by fragment
 * class, where the dispatching injector finds it.
 */
package pro.caldedex.androidapp.ui.action;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentModule;

@Module(
  subcomponents = ActionModule_ProvideQuickActionFragmentFactory.QuickActionFragmentSubcomponent.class
)
public abstract class ActionModule_ProvideQuickActionFragmentFactory {
  /**
   * Private constructor; the class exists only to carry annotations for Dagger.
   */
  private ActionModule_ProvideQuickActionFragmentFactory() {}

  /**
   * Puts the factory into the multibound map under the QuickActionFragment key; a duplicate key
   * for that class fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickActionFragmentSubcomponent.Factory builder);

  /**
   * Injector for one QuickActionFragment instance, built through its Factory with the bindings of
   * QuickActionFragmentModule.
   */
  @Subcomponent(
    modules = QuickActionFragmentModule.class
  )
  public interface QuickActionFragmentSubcomponent extends AndroidInjector<QuickActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuickActionFragment> {}
  }
}
