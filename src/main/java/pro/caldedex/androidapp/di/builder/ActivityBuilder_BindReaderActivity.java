/*
 * Makes ReaderActivity injectable. The ReaderModule-backed subcomponent is created through its
 * factory, which is stored in the factory map under ReaderActivity.class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.reader.ReaderActivity;
import pro.caldedex.androidapp.ui.reader.ReaderModule;

@Module(subcomponents = ActivityBuilder_BindReaderActivity.ReaderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReaderActivity {
    private ActivityBuilder_BindReaderActivity() {
    }

    /**
     * The map key must be the exact runtime class; an instance of a subclass would not match this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ReaderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReaderActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a fresh subcomponent instance, so its scoped objects live only as
     * long as that instance is kept.
     */
    @Subcomponent(modules = ReaderModule.class)
    public interface ReaderActivitySubcomponent extends AndroidInjector<ReaderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReaderActivity> {}
    }
}
