/*
 * Connects a data-binding fragment to Hilt. On attach it wraps the host context once in a
 * component-aware wrapper and has the lazily built fragment component inject the MarkFragment
 * members. getContext() and onGetLayoutInflater() return component-aware contexts, so inflated
 * views resolve against this fragment's component. The manager is built at most once under
 * componentManagerLock, and a flag keeps the two onAttach overloads from injecting twice.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;

import pro.caldedex.androidapp.ui.main.mark.MarkFragment;

/**
 * Hilt base of {@link MarkFragment}: builds a component-aware context on first attach, injects the
 * fragment's fields at most once and hands out the component's view-model factory.
 */
public abstract class HiltMarkFragmentBase<T extends ViewDataBinding,V extends BaseViewModel> extends BaseFragment<T,V>implements ComponentProvider {
  /**
   * Made from the first attach context and then reused. This is why the Activity overload of
   * onAttach checks that any later attach is to the same activity.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built. getContext() relies on it to decide
   * what a detached fragment returns.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked creation in componentManager() never exposes a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the wrapper exists, so the component-aware context is ready before members are
    // injected.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when the held wrapper belongs to a different activity, as when
    // a kept fragment is attached to a recreated activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so every attach and getContext() call shares one
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only under the lock in componentManager(). It is public and not final, so a subclass
   * may return its own manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before the injector runs, so repeated or nested calls are no-ops.
      injected = true;
      ((MarkFragmentInjector) generatedComponent())
          .onMarkFragment((MarkFragment) Casts.instance(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null before attach unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Past the check, callers receive the wrapper, not the raw host context, so lookups reach the
    // fragment's component.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the component's view models and defers to the superclass factory for
    // all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =
        super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gives the views it inflates a component-aware
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
