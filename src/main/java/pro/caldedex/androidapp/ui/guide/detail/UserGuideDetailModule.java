/*
 * Asks Dagger to generate a subcomponent that injects UserGuideDetailFragment with the bindings of
 * UserGuideDetailFragmentModule. The abstract method only serves as a marker whose return type
 * names the fragment.
 */
package pro.caldedex.androidapp.ui.guide.detail;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragment;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentModule;

@Module
public abstract class UserGuideDetailModule {

    @ContributesAndroidInjector(modules = UserGuideDetailFragmentModule.class)
    abstract UserGuideDetailFragment provideUserGuideDetailFragmentFactory();
}
