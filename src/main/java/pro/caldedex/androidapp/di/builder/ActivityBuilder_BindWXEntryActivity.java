/*
 * Lets WXEntryActivity be injected through a subcomponent whose factory is bound into the
 * class-keyed AndroidInjector factory map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.wxapi.WXEntryActivity;

@Module(subcomponents = ActivityBuilder_BindWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWXEntryActivity {
    private ActivityBuilder_BindWXEntryActivity() {
    }

    /**
     * The factory is found by WXEntryActivity.class, so the activity needs no direct reference to
     * this module.
     */
    @Binds
    @IntoMap
    @ClassKey(WXEntryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Factory builder);

    /**
     * No module is installed, so the activity's dependencies must all be satisfied by the parent
     * component.
     */
    @Subcomponent
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
        }
    }
}
