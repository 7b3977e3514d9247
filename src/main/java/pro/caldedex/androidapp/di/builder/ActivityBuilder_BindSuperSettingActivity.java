/*
 * Lets SuperSettingActivity be injected. A subcomponent with SuperSettingModule is declared, and
 * its factory is put into the factory map under the activity's class key.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.supersetting.SuperSettingActivity;
import pro.caldedex.androidapp.ui.supersetting.SuperSettingModule;

@Module(subcomponents = ActivityBuilder_BindSuperSettingActivity.SuperSettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSuperSettingActivity {
    private ActivityBuilder_BindSuperSettingActivity() {
    }

    /**
     * Binds the declared subcomponent's factory; removing this leaves the activity without an
     * injector, so any injection of it fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(SuperSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuperSettingActivitySubcomponent.Factory builder);

    /**
     * SuperSettingModule applies to this activity's graph alone.
     */
    @Subcomponent(modules = SuperSettingModule.class)
    public interface SuperSettingActivitySubcomponent extends AndroidInjector<SuperSettingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuperSettingActivity> {
        }
    }
}
