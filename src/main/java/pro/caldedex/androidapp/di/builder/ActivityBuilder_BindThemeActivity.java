/*
 * Registers the injector for ThemeActivity. A subcomponent with ThemeModule is declared, and its
 * factory is bound into the factory map keyed by ThemeActivity.class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.theme.ThemeActivity;
import pro.caldedex.androidapp.ui.theme.ThemeModule;

@Module(subcomponents = ActivityBuilder_BindThemeActivity.ThemeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindThemeActivity {
    private ActivityBuilder_BindThemeActivity() {
    }

    /**
     * Listing the subcomponent in the module annotation together with this binding lets the parent
     * create it on demand.
     */
    @Binds
    @IntoMap
    @ClassKey(ThemeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThemeActivitySubcomponent.Factory builder);

    /**
     * ThemeModule's bindings are reachable only while injecting ThemeActivity.
     */
    @Subcomponent(modules = ThemeModule.class)
    public interface ThemeActivitySubcomponent extends AndroidInjector<ThemeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThemeActivity> {
        }
    }
}
