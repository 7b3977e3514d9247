/*
 * Makes AccountActivity injectable by declaring a subcomponent with AccountModule and listing its
 * factory in the map that dagger.android searches by class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.account.AccountActivity;
import pro.caldedex.androidapp.ui.account.AccountModule;

@Module(
    subcomponents = ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAccountActivity {
  private ActivityBuilder_BindAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AccountModule.class)
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
