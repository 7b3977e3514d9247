/*
 * Lets ActionActivity be injected: the activity's class maps to a factory that builds a new
 * subcomponent with ActionModule for each injection.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.action.ActionActivity;
import pro.caldedex.androidapp.ui.action.ActionModule;

@Module(
    subcomponents = ActivityBuilder_BindActionActivity.ActionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindActionActivity {
  /**
   * The private constructor stops this abstract holder of declarations from being instantiated or
   * extended elsewhere.
   */
  private ActivityBuilder_BindActionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ActionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionActivitySubcomponent.Factory builder);

  /**
   * ActionModule's bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = ActionModule.class)
  public interface ActionActivitySubcomponent extends AndroidInjector<ActionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionActivity> {}
  }
}
