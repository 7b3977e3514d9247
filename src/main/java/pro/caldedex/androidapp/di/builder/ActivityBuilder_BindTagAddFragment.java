/*
 * Makes TagAddFragment injectable. A subcomponent is declared, and its factory goes into the map
 * of AndroidInjector factories keyed by TagAddFragment.class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment;

@Module(subcomponents = ActivityBuilder_BindTagAddFragment.TagAddFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTagAddFragment {
    private ActivityBuilder_BindTagAddFragment() {}

    /**
     * The entry uses the same class-keyed map as the activity builders.
     */
    @Binds
    @IntoMap
    @ClassKey(TagAddFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagAddFragmentSubcomponent.Factory factory);

    /**
     * Without its own modules, the subcomponent can only supply what the parent component already
     * binds.
     */
    @Subcomponent
    public interface TagAddFragmentSubcomponent extends AndroidInjector<TagAddFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagAddFragment> {
        }
    }
}
