/*
 * Registers CollectActivity in the dagger.android injection map. The @Binds method files the
 * subcomponent's factory under the CollectActivity class key, and that subcomponent pulls in
 * CollectModule, so the activity's SearchEngineAdapter can be built from it.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.collect.CollectActivity;
import pro.caldedex.androidapp.ui.collect.CollectModule;

@dagger.Module(
    subcomponents = ActivityBuilder_BindCollectActivity.CollectActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCollectActivity {
  /**
   * The private constructor blocks subclassing of this module.
   */
  private ActivityBuilder_BindCollectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CollectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = CollectModule.class
  )
  public interface CollectActivitySubcomponent extends AndroidInjector<CollectActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectActivity> {}
  }
}
