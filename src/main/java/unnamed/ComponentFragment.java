/*
 * Base fragment that wires a Hilt-style component into the fragment lifecycle. Attaching builds a
 * component-aware context wrapper and then runs injection once. getContext() and the layout
 * inflater hand out contexts wrapped around this fragment, and the default view model factory is
 * routed through Hilt. The component comes from a manager that is built lazily and shared behind a
 * lock, so injection at attach time is what usually creates it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;

import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment;

/**
 * Subclasses must really be HomeContainerFragment instances, because inject() casts this to that
 * type.
 */
public abstract class ComponentFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentProvider {
    public ContextWrapper contextWrapper;
    public boolean attachedOnce;
    /**
     * Volatile so the unlocked first read in getComponentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when more than one onAttach path runs for the same attach.
     */
    public boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Refuses to reuse a context wrapper that belongs to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the first wrapper; getContext() consults it
            // later when the base context is gone.
            attachedOnce = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: a fast path without the lock, then a recheck under componentLock
        // so only one manager is ever stored.
        if(componentManager == null){
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory, reached only through getComponentManager(), which calls it at most once
     * per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject(){
        if(!injectionDone){
            // Set before the injection call, so a nested inject() made during injection returns at
            // once.
            injectionDone = true;
            ((ComponentBuilder)generatedComponent()).injectFragment((HomeContainerFragment) (Object) this);
        }
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it.
        if (super.getContext() == null && !attachedOnce) {
            return null;
        }
        // Reaching here with a null base context means attachedOnce is true, and that is only set
        // together with the wrapper, so the wrapper from an earlier attach is returned.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the standard factory as the fallback it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflates views against the component-aware context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through the lazy manager, so the first call builds it.
        return getComponentManager().generatedComponent();
    }

}
