/*
 * Makes CardCoverFragment injectable through dagger.android by mapping its class to the factory of
 * a subcomponent.
 */
package pro.caldedex.androidapp.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pro.caldedex.androidapp.ui.home.fragment.cover.CardCoverFragment;

@Module(
    subcomponents = ActivityBuilder_BindCardCoverFragment.CardCoverFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindCardCoverFragment {
  private ActivityBuilder_BindCardCoverFragment() {}

  /**
   * The map key is the fragment class, so the lookup matches the exact runtime class of the
   * fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CardCoverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardCoverFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the fragment receives only what the parent component provides.
   */
  @Subcomponent
  public interface CardCoverFragmentSubcomponent extends AndroidInjector<CardCoverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardCoverFragment> {}
  }
}
