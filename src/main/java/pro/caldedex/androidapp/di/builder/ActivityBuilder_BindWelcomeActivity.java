/*
 * Registers WelcomeActivity in the dagger.android injection map by binding its subcomponent
 * factory under the WelcomeActivity class key.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.welcome.WelcomeActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindWelcomeActivity {
  private ActivityBuilder_BindWelcomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so injecting WelcomeActivity relies only on bindings the parent component
   * already offers.
   */
  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
