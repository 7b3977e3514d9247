/*
 * Registers a subcomponent that injects ShareManagerActivity and binds its factory under that
 * class in the AndroidInjector factory map, used when the activity asks to be injected.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.sharemanager.ShareManagerActivity;
import pro.caldedex.androidapp.ui.sharemanager.ShareManagerModule;

@Module(subcomponents = ActivityBuilder_BindShareManagerActivity.ShareManagerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareManagerActivity {
    /**
     * Blocks instantiation; Dagger only reads this module's annotations.
     */
    private ActivityBuilder_BindShareManagerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShareManagerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareManagerActivitySubcomponent.Factory builder);

    /**
     * ShareManagerModule's bindings are resolved in this subcomponent, and any dependency missing
     * there is taken from the parent component.
     */
    @Subcomponent(modules = ShareManagerModule.class)
    public interface ShareManagerActivitySubcomponent extends AndroidInjector<ShareManagerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareManagerActivity> {
        }
    }
}
