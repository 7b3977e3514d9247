/*
 * Dagger module stating that HomeMarkFragment is injected by its own subcomponent with
 * HomeMarkFragmentModule installed. Dagger expands the abstract method into the
 * HomeProvider_ProvideHomeMarkFragmentFactory module.
 */
package pro.caldedex.androidapp.ui.home;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragment;
import pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentModule;

@Module
public abstract class HomeProvider {


    @ContributesAndroidInjector(modules = HomeMarkFragmentModule.class)
    abstract HomeMarkFragment provideHomeMarkFragmentFactory();


}
