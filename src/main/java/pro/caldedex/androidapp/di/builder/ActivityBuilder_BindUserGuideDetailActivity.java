/*
 * Registers a subcomponent that injects UserGuideDetailActivity and places its factory in the
 * AndroidInjector factory map under that activity's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailActivity;
import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailModule;

@Module(subcomponents = ActivityBuilder_BindUserGuideDetailActivity.UserGuideDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserGuideDetailActivity {
    private ActivityBuilder_BindUserGuideDetailActivity() {
    }

    /**
     * This entry is keyed by UserGuideDetailActivity.class and is separate from
     * UserGuideActivity's entry; the two keys are different classes and do not collide.
     */
    @Binds
    @IntoMap
    @ClassKey(UserGuideDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserGuideDetailActivitySubcomponent.Factory builder);

    /**
     * UserGuideDetailModule's bindings are scoped to this subcomponent; dependencies it does not
     * bind are taken from the parent component.
     */
    @Subcomponent(modules = UserGuideDetailModule.class)
    public interface UserGuideDetailActivitySubcomponent extends AndroidInjector<UserGuideDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserGuideDetailActivity> {}
    }
}
