/*
 * Registers HistorySearchActivity with dagger.android, keyed by its class, through a subcomponent
 * that installs HistorySearchModule.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchModule;

@Module(
    subcomponents = ActivityBuilder_BindHistorySearchActivity.HistorySearchActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHistorySearchActivity {
  private ActivityBuilder_BindHistorySearchActivity() {}

  /**
   * The factory is bound, not the subcomponent. Each injection of the activity therefore creates a
   * new subcomponent and a new graph for HistorySearchModule's bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(HistorySearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistorySearchActivitySubcomponent.Factory builder);

  /**
   * A sibling of the sync screen's subcomponent, not its child.
   */
  @Subcomponent(modules = HistorySearchModule.class)
  public interface HistorySearchActivitySubcomponent extends AndroidInjector<HistorySearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistorySearchActivity> {}
  }
}
