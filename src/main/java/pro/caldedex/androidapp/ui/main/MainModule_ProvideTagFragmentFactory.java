/*
 * Declares TagFragmentSubcomponent, built with TagFragmentModule, and adds its Factory to the
 * class-keyed injector map as the entry for TagFragment.class. Injecting a TagFragment through a
 * DispatchingAndroidInjector reaches this factory. The map entry exists only when the enclosing
 * component installs this module.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.main.tag.TagFragment;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule;

@dagger.Module(subcomponents = MainModule_ProvideTagFragmentFactory.TagFragmentSubcomponent.class)
public abstract class MainModule_ProvideTagFragmentFactory {
  private MainModule_ProvideTagFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(TagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TagFragmentModule.class)
  public interface TagFragmentSubcomponent extends AndroidInjector<TagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagFragment> {}
  }
}
