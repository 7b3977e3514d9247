/*
 * Makes CreateMarkActivity injectable through a subcomponent that installs MarkModule, plus a map
 * entry keyed by the activity's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.mark.MarkModule;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkActivity;

@Module(
    subcomponents = ActivityBuilder_BindCreateMarkActivity.CreateMarkActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCreateMarkActivity {
  private ActivityBuilder_BindCreateMarkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreateMarkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateMarkActivitySubcomponent.Factory builder);

  /**
   * MarkActivity's subcomponent also installs MarkModule. The two subcomponents are separate, but
   * any binding added to MarkModule reaches both activities.
   */
  @Subcomponent(modules = MarkModule.class)
  public interface CreateMarkActivitySubcomponent extends AndroidInjector<CreateMarkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateMarkActivity> {}
  }
}
