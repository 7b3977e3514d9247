/*
 * Gives CardMoveFragment an injector: its class keys a map entry whose value is the factory of an
 * empty subcomponent.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment;

@Module(
    subcomponents = ActivityBuilder_BindCardMoveFragment.CardMoveFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindCardMoveFragment {
  private ActivityBuilder_BindCardMoveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardMoveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardMoveFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent adds no modules, so every dependency of CardMoveFragment must already be
   * bound in the parent component, or the build fails.
   */
  @Subcomponent
  public interface CardMoveFragmentSubcomponent extends AndroidInjector<CardMoveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardMoveFragment> {}
  }
}
