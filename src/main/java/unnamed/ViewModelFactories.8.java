package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

/**
 * Abstract and with no members of its own other than the two nested classes, it only groups these
 * builders.
 */
public abstract class ViewModelFactories {

  /**
   * Callers assign the public fields directly and then call build(), which yields a
   * SavedStateProviders instance.
   */
  public static final class StateHandleFactory  implements ViewModelBuilder {
    public AppComponentImpl appComponent;

    public LazyValue lazyValue;

    public ActivityDelegate activityDelegate;

    public SavedStateHandle savedStateHandle;

    public ViewModelKey viewModelKey;

    // Both required values must have been set before the view model is created.
    @Override
    public ViewModelBase build() {
      FragmentSupport.checkRequirement(savedStateHandle,SavedStateHandle.class);
      FragmentSupport.checkBuilderRequirement(viewModelKey,ViewModelKey.class);
      // Only the three shared dependencies are forwarded, with null as the last argument; the
      // handle and key are only checked.
      return new SavedStateProviders(appComponent,lazyValue,activityDelegate,null);
    }
  }

  /**
   * The three dependencies are fixed at construction, while the fragment is assigned later through
   * fragment().
   */
  public static final class FragmentBuilder implements FragmentHost {
    public final AppComponentImpl appComponent;

    public final LazyValue lazyValue;

    public final ActivityDelegate activityDelegate;

    public Fragment fragment;

    // The scope argument is not used; it only selects this overload.
    public FragmentBuilder(AppComponentImpl appComponent, LazyValue lazyValue,
        ActivityDelegate activityDelegate, ViewModelScope scope) {
      this(appComponent, lazyValue, activityDelegate);
    }

    public FragmentBuilder(AppComponentImpl appComponent, LazyValue lazyValue,
        ActivityDelegate activityDelegate) {
      this.appComponent = appComponent;
      this.lazyValue = lazyValue;
      this.activityDelegate = activityDelegate;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
      // The value returned by checkNotNull is stored, and returning this lets the call be chained.
      this.fragment = FragmentSupport.checkNotNull(fragment);
      return this;
    }

  }
}
