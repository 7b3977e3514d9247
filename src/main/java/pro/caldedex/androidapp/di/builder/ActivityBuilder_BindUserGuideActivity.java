/*
 * Makes UserGuideActivity injectable. The module declares a UserGuideModule-backed subcomponent
 * and contributes that subcomponent's factory to the class-keyed injector map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.guide.UserGuideActivity;
import pro.caldedex.androidapp.ui.guide.UserGuideModule;

@Module(subcomponents = ActivityBuilder_BindUserGuideActivity.UserGuideActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserGuideActivity {
    private ActivityBuilder_BindUserGuideActivity() {
    }

    /**
     * The lookup for UserGuideActivity.class returns this factory; a class with no entry in the
     * map cannot be injected this way.
     */
    @Binds
    @IntoMap
    @ClassKey(UserGuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserGuideActivitySubcomponent.Factory builder);

    /**
     * Bindings from UserGuideModule are added to the parent's bindings for this activity only.
     */
    @Subcomponent(modules = UserGuideModule.class)
    public interface UserGuideActivitySubcomponent extends AndroidInjector<UserGuideActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserGuideActivity> {}
    }
}
