/*
 * Fragment base class that builds a dependency-injection component for itself and injects itself
 * on first attach. onAttach creates a context wrapper around the host context. inject then asks
 * the lazily created ComponentManager for the generated component and passes this fragment's
 * entry-point accessor to it. The wrapped context is also what getContext returns and what the
 * layout inflater is cloned with. View models come from a factory built by ViewModelFactories on
 * top of the default one.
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

public abstract class InjectableBaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentInjectable {
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;

    public boolean injected;

    public ContextWrapper contextWrapper;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one, so attaching to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Built only once; later attaches reuse the same wrapper and the injected value computed
        // with it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            injected = ComponentManagers.forContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Override to create a custom {@link ComponentManager} for the fragment.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Injects fragment if not previously injected.
     */
    public void inject() {
        if (injectionDone) {
            return;
        }
        // Set before the component is used, so a second onAttach call, from either overload,
        // returns early instead of injecting twice.
        injectionDone = true;
        ComponentProvider componentProvider = (ComponentProvider) generatedComponent();
        componentProvider.componentBuilder(
                EntryPointHolder.accessor(this));
    }

    @Override
    public Context getContext() {
        // Before the first attach, with no host context, this returns null unless forContext
        // earlier reported true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                ComponentManager.createInflaterContext(inflater, this));
    }
}
