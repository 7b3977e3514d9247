/*
 * Wraps the fragment's context and layout inflater through Hilt's FragmentComponentManager and
 * injects the fragment once it is attached. Both onAttach overloads build the context wrapper in
 * initContext() and then call inject(). inject() asks the lazily created component manager for its
 * component and injects the fragment as a CollectFragment. getContext() hands out the wrapper, and
 * the default ViewModel factory is routed through Hilt's factories.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pro.caldedex.androidapp.ui.main.collect.CollectFragment;

public abstract class HiltBaseFragment2<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseFragment<T, V> implements ComponentProvider {
  /**
   * Built once and never cleared, so onAttach(Activity) can compare a later attach against the
   * activity behind it.
   */
  public ContextWrapper baseContext;

  /**
   * Volatile so the double-checked locking in getComponentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set in initContext() from FragmentGetContextFix; getContext() reads it to decide what to
   * return while detached.
   */
  public boolean injected;
  /**
   * Keeps injection to at most one run, even though either onAttach overload may call inject().
   */
  public boolean injectStarted = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Passes on the first attach, when there is no wrapper yet, or when the same activity returns;
    // any other case throws IllegalArgumentException.
    Preconditions.checkArgument(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  private void initContext() {
    if (baseContext == null) {
      // Uses super.getContext() because the overridden getContext() calls back into initContext().
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context, only hand out the wrapper when the flag read in initContext() allows it.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-provided view models are created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the Hilt wrapper as their context, not the plain inflater context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injectStarted) {
      injectStarted = true;
      FragmentComponentBuilderEntryPoint entryPoint =
          (FragmentComponentBuilderEntryPoint) generatedComponent();
      // The cast throws ClassCastException unless the subclass is a CollectFragment.
      entryPoint.injectFragment((CollectFragment) Casts.instance(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The unsynchronized first check skips the lock once the manager exists; the second check
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
