/*
 * Makes HistorySyncActivity injectable: its class maps to the factory of a subcomponent that
 * installs HistorySyncModule.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncModule;

@Module(
    subcomponents = ActivityBuilder_BindHistorySyncActivity.HistorySyncActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHistorySyncActivity {
  /**
   * Never instantiated; the class only carries declarations.
   */
  private ActivityBuilder_BindHistorySyncActivity() {}

  /**
   * If two entries used the same class key, the map would fail to build. Each activity or fragment
   * may therefore appear in only one such binding.
   */
  @Binds
  @IntoMap
  @ClassKey(HistorySyncActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistorySyncActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HistorySyncModule.class)
  public interface HistorySyncActivitySubcomponent extends AndroidInjector<HistorySyncActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistorySyncActivity> {}
  }
}
