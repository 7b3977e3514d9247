/*
 * Makes TagUpdateFragment injectable through a subcomponent whose factory is stored under that
 * fragment's class in the AndroidInjector factory map.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateFragment;

@Module(subcomponents = ActivityBuilder_BindTagUpdateFragment.TagUpdateFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTagUpdateFragment {
    private ActivityBuilder_BindTagUpdateFragment() {}

    /**
     * Maps TagUpdateFragment.class to the factory, which creates a subcomponent for each injection
     * and injects the fragment's members.
     */
    @Binds
    @IntoMap
    @ClassKey(TagUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagUpdateFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules and relies entirely on the parent's bindings.
     */
    @Subcomponent
    public interface TagUpdateFragmentSubcomponent extends AndroidInjector<TagUpdateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagUpdateFragment> {
        }
    }
}
