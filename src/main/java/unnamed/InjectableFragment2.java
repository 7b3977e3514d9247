/*
 * Base fragment that hooks dependency injection into the attach step. It builds a context wrapper
 * once and then injects itself once through a lazily created component. getContext returns the
 * same wrapper, and the layout inflater is cloned onto a wrapper too. initContext must run before
 * inject, and the contextWrapper and injected fields make both calls run only once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;


public abstract class InjectableFragment2<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<T, V>
        implements ComponentProvider {
    /**
     * The {@link ComponentManager} managing the component instance for this object.
     * */
    public volatile FragmentComponentManager componentManager;
    /**
     * The class-specific component manager lock.
     * */
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag; when true, getContext keeps returning the wrapper even
     * after the base context has become null.
     */
    public boolean componentAttached;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails on attach to a different activity, because the wrapper from the first attach is
        // kept and still points at the old host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager; volatile makes the stored manager visible to other threads.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * {@link #getComponentManager()} method.
     *
     * @return the new component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Built only while no wrapper exists, so later attaches reuse the first base context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the call because both onAttach overloads can run during one
        // attach; only the first of them injects.
        if (!injected) {
            injected = true;
            ((ResultHandler) generatedComponent()).handleResult((CustomActionFragment) Casts.instance(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when componentAttached is false, this returns null
        // instead of building a wrapper around a null base.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the hilt helper this fragment and the base factory; it picks the factory used when
        // view models are requested without one.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
