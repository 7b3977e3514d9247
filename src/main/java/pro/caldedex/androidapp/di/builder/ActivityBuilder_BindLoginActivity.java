/*
 * Lets LoginActivity be injected by mapping its class to the factory of a subcomponent that
 * installs no modules.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.login.LoginActivity;

@Module(
    subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  /**
   * Keyed by LoginActivity.class exactly, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * With no modules, all of the login screen's dependencies come from the parent component.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
