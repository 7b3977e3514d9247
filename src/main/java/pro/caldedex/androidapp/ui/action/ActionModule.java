/*
 * Dagger module for the action screen. Through ContributesAndroidInjector it declares an injector
 * subcomponent for CustomActionFragment and another for QuickActionFragment, each built with its
 * own fragment module.
 */
package pro.caldedex.androidapp.ui.action;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.action.custom.CustomActionFragment;
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentModule;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragment;
import pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentModule;

@Module
public abstract class ActionModule {
  /**
   * Dagger generates a module with a subcomponent from each such method. The method itself is
   * never called; its name only names the generated class.
   */
  @ContributesAndroidInjector(
    modules = CustomActionFragmentModule.class
  )
  abstract CustomActionFragment provideCustomActionFragmentFactory();
  @ContributesAndroidInjector(
    modules = QuickActionFragmentModule.class
  )
  abstract QuickActionFragment provideQuickActionFragmentFactory();
}
