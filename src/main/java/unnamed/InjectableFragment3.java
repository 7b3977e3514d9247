/*
 * Abstract fragment base that wraps its Context through ComponentManager when attached and then
 * injects a TagMoveFragment through the generated component. Both onAttach overloads build the
 * wrapper before injecting. The component manager is created lazily, once, with double-checked
 * locking. The wrapper is then handed out by getContext and used to clone the layout inflater, and
 * the ViewModel factory is wrapped too.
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

public abstract class InjectableFragment3<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseFragment<T, V> implements ComponentProvider {

    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully built manager
     * once another thread has published it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Both onAttach overloads call inject, so this flag keeps the injection to a single run per
     * instance.
     */
    public boolean injectionStarted = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if onAttach(Activity) is called again with a different context.
        boolean isCreatingContextWrapper = contextWrapper == null;
        Preconditions.checkState(isCreatingContextWrapper
                || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Only the first attach builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (contextWrapper == null) {
            contextWrapper =
                    ComponentManager.createContextWrapper(
                            super.getContext(), this);
            // getContext reads this result to decide whether to return null while the fragment has
            // no base context.
            injected = ComponentManagerFactory.create(super.getContext());
        }
    }

    /* Injection logic to create the component and inject the initial fragment. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        if (!injectionStarted) {
            // Set before the injector call, so a call back into inject during injection does
            // nothing.
            injectionStarted = true;
            ((TagMoveFragment_GeneratedInjector) generatedComponent())
                    .tagMoveFragment((TagMoveFragment) FragmentFactory.tagMoveFragment(this));
        }
    }

    /**
     * Return the Context this fragment is currently associated with.
     */
    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and injected is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper gives inflated views the wrapped context rather than the raw
        // one.
        return inflater.cloneInContext(
                ComponentManager.createContextWrapper(inflater, this));
    }
}
