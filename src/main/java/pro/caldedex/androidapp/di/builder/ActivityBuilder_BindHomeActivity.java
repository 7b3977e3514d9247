/*
 * Registers HomeActivity with dagger.android through a subcomponent that installs both HomeModule
 * and HomeProvider. The subcomponent is found by the activity's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.HomeActivity;
import pro.caldedex.androidapp.ui.home.HomeModule;
import pro.caldedex.androidapp.ui.home.HomeProvider;

@Module(
    subcomponents = ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHomeActivity {
  private ActivityBuilder_BindHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  /**
   * The two modules share one subcomponent, so a type bound in both is a duplicate binding error.
   * Neither module sees the bindings of the other activities.
   */
  @Subcomponent(modules = {HomeModule.class, HomeProvider.class})
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
