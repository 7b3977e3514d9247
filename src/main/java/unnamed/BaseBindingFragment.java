/*
 * Base data-binding fragment that wraps its host context in a component-aware wrapper and injects
 * itself once it is attached. Both onAttach overloads call ensureContext and then inject.
 * ensureContext builds componentContext and reads the context-fix flag the first time it runs, and
 * getContext hands out that wrapper instead of the host context. The component manager is created
 * lazily under a lock and supplies the component used for injection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;

public abstract class BaseBindingFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching is accepted only for the activity the existing wrapper belongs to; the first
        // attach passes because componentContext is still null.
        StateChecks.checkContext(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Make sure componentContext is initialized
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Only the first call builds the wrapper and reads the flag, so later attaches reuse the
        // same wrapper.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = ContextFixFlags.isContextFixDisabled(super.getContext());
        }
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to once per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ComponentBuilderProvider2) this.getComponent()).injectFragment((UserGuideDetailFragment) FragmentCasts.createFragment(this));
        }
    }

    @Override
    public Context getContext() {
        // Without an attached host context, null is returned unless the context fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            // Otherwise the wrapper is returned in place of the raw host context, and it is built
            // first if needed.
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in to be wrapped.
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context built from the base inflater and this fragment, so views
        // inflated here see that context rather than the host's.
        return superLayoutInflater.cloneInContext(ComponentManager.createInflater(superLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Going through getComponentManager means the first call here also creates the manager.
        return getComponentManager().getComponent();
    }
}
