/*
 * Wires ProAccountActivity into Dagger Android injection. The module declares its own subcomponent
 * and exposes that subcomponent's factory under the activity's class key.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.pro.ProAccountActivity;
import pro.caldedex.androidapp.ui.pro.ProAccountModule;

@Module(subcomponents = ActivityBuilder_BindProAccountActivity.ProAccountActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProAccountActivity {
    private ActivityBuilder_BindProAccountActivity() {
    }

    /**
     * If another module binds the same class key into this map, the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(ProAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProAccountActivitySubcomponent.Factory builder);

    /**
     * Injection into ProAccountActivity can use ProAccountModule's bindings and everything the
     * parent component provides.
     */
    @Subcomponent(modules = ProAccountModule.class)
    public interface ProAccountActivitySubcomponent extends AndroidInjector<ProAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProAccountActivity> {
        }
    }
}
