/*
 * Registers how dagger.android injects AboutActivity: a subcomponent that installs AboutModule,
 * reached through a map entry keyed by class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.about.AboutActivity;
import pro.caldedex.androidapp.ui.about.AboutModule;

@Module(
    subcomponents = ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAboutActivity {
  private ActivityBuilder_BindAboutActivity() {}

  /**
   * Puts the subcomponent's factory into the injector map under AboutActivity.class. The wildcard
   * type lets factories for different classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutModule.class)
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
