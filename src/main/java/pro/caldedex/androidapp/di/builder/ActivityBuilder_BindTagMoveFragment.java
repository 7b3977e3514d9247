/*
 * Registers an injector for TagMoveFragment by binding a subcomponent factory into the class-keyed
 * factory map, so injection can look it up by the fragment's class.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.tag.move.TagMoveFragment;

@Module(subcomponents = ActivityBuilder_BindTagMoveFragment.TagMoveFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTagMoveFragment {
    private ActivityBuilder_BindTagMoveFragment() {}

    /**
     * Dagger rejects the build if TagMoveFragment.class is bound into this map twice.
     */
    @Binds
    @IntoMap
    @ClassKey(TagMoveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagMoveFragmentSubcomponent.Factory factory);

    /**
     * Every dependency of the fragment must be bound in the parent component, since no module is
     * installed here.
     */
    @Subcomponent
    public interface TagMoveFragmentSubcomponent extends AndroidInjector<TagMoveFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagMoveFragment> {
        }
    }
}
