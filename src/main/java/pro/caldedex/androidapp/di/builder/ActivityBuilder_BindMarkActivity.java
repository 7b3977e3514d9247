/*
 * Makes MarkActivity injectable through a subcomponent that installs MarkModule, plus a map entry
 * under the activity's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.mark.MarkActivity;
import pro.caldedex.androidapp.ui.mark.MarkModule;

@Module(
    subcomponents = ActivityBuilder_BindMarkActivity.MarkActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMarkActivity {
  private ActivityBuilder_BindMarkActivity() {}

  /**
   * At runtime the map lookup returns this factory. The factory creates the subcomponent, whose
   * inject method fills the activity's annotated members.
   */
  @Binds
  @IntoMap
  @ClassKey(MarkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarkActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MarkModule.class)
  public interface MarkActivitySubcomponent extends AndroidInjector<MarkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarkActivity> {}
  }
}
