/*
 * Sets up injection of CustomActionFragment. It declares a subcomponent built with
 * CustomActionFragmentModule. The subcomponent's factory is bound into a map keyed by fragment
 * class, which the dispatching injector uses to find the right injector.
 */
package pro.caldedex.androidapp.ui.action;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.action.custom.CustomActionFragment;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentModule;

@Module(
  subcomponents = ActionModule_ProvideCustomActionFragmentFactory.CustomActionFragmentSubcomponent.class
)
public abstract class ActionModule_ProvideCustomActionFragmentFactory {
  /**
   * Private constructor; the class exists only to carry annotations for Dagger.
   */
  private ActionModule_ProvideCustomActionFragmentFactory() {}

  /**
   * Places the subcomponent factory in the multibound map under the CustomActionFragment key;
   * Dagger rejects a second binding for the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomActionFragmentSubcomponent.Factory builder);

  /**
   * Injector for one CustomActionFragment instance, built through its Factory with the bindings of
   * CustomActionFragmentModule.
   */
  @Subcomponent(
    modules = CustomActionFragmentModule.class
  )
  public interface CustomActionFragmentSubcomponent extends AndroidInjector<CustomActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomActionFragment> {}
  }
}
