/*
 * Registers CardEditFragment with dagger.android: a subcomponent without modules, plus a map entry
 * keyed by class that points at its factory.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditFragment;

@Module(
    subcomponents = ActivityBuilder_BindCardEditFragment.CardEditFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindCardEditFragment {
  private ActivityBuilder_BindCardEditFragment() {}

  /**
   * Binding the Factory interface, not the subcomponent itself, lets a new subcomponent be built
   * for each fragment instance that is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CardEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardEditFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardEditFragmentSubcomponent extends AndroidInjector<CardEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardEditFragment> {}
  }
}
