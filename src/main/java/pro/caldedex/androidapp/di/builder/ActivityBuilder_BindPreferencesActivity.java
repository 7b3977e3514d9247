/*
 * Declares a Dagger subcomponent that injects PreferencesActivity and puts its factory into the
 * map of AndroidInjector factories keyed by class, so a dispatching injector can find it from the
 * activity's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;
import pro.caldedex.androidapp.ui.preferences.PreferencesModule;

@Module(subcomponents = ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPreferencesActivity {
    /**
     * Private, so the module is never instantiated; it holds only abstract bindings.
     */
    private ActivityBuilder_BindPreferencesActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PreferencesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferencesActivitySubcomponent.Factory builder);

    /**
     * Bindings from PreferencesModule exist only inside this subcomponent, added to those of the
     * parent component.
     */
    @Subcomponent(modules = PreferencesModule.class)
    public interface PreferencesActivitySubcomponent extends AndroidInjector<PreferencesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreferencesActivity> {
        }
    }
}
