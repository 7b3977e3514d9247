/*
 * Registers the injector for WhiteListActivity. The subcomponent carrying WhiteListModule is
 * created by a factory that is bound into the class-keyed factory map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListModule;

@Module(subcomponents = ActivityBuilder_BindWhiteListActivity.WhiteListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWhiteListActivity {
    private ActivityBuilder_BindWhiteListActivity() {
    }

    /**
     * If the parent component does not include this module, the map has no entry for
     * WhiteListActivity and injection of it fails.
     */
    @Binds
    @IntoMap
    @ClassKey(WhiteListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhiteListActivitySubcomponent.Factory builder);

    /**
     * WhiteListModule supplies bindings for this activity alone, added to the parent component's
     * bindings.
     */
    @Subcomponent(modules = WhiteListModule.class)
    public interface WhiteListActivitySubcomponent extends AndroidInjector<WhiteListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhiteListActivity> {
        }
    }
}
