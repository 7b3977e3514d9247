/*
 * Registers the injector for PreviewActivity. The subcomponent's factory is bound into a
 * class-keyed map, and the injection lookup for that activity class returns this factory.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.preview.PreviewActivity;
import pro.caldedex.androidapp.ui.preview.PreviewModule;

@Module(subcomponents = ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPreviewActivity {
    private ActivityBuilder_BindPreviewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewActivitySubcomponent.Factory builder);

    /**
     * Gives PreviewModule's bindings to PreviewActivity alone.
     */
    @Subcomponent(modules = PreviewModule.class)
    public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreviewActivity> {
        }
    }
}
