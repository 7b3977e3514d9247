/*
 * Makes a data-binding fragment injectable: on attach it wraps the host context in a
 * ContextWrapper built by ComponentManager, then performs a single member injection into
 * ArticleFragment. Both onAttach overloads run injectIfNeeded before inject. getContext and the
 * layout inflater hand out ComponentManager-built wrappers instead of the raw host context. The
 * ComponentManager behind generatedComponent is created lazily under a lock.
 */
package unnamed;

import pro.caldedex.androidapp.ui.reader.fragment.ArticleFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.base.BaseFragment;
import com.caldedex.framework.base.BaseViewModel;

public abstract class InjectableFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements ComponentInjectable {

    /**
     * Volatile so the unlocked first read in componentManager sees a fully constructed instance
     * once another thread has assigned it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from ContextWrapperFactory.wrap when the wrapper is first built; when true, getContext
     * returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so injection runs at most once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Only a wrapper already built for a different activity fails the check; a first attach,
        // with a null wrapper, always passes.
        if (!(currentWrapper == null || ComponentManager.findActivity(currentWrapper) == activity)) {
            sameActivity = false;
        }
        ContextWrapperChecks.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    private void injectIfNeeded() {
        // The wrapper is built once per instance and reused by later attaches, which is why
        // onAttach(Activity) checks the activity matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextWrapperFactory.wrap(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injection call, so a failing injection is not retried on a later
            // attach.
            this.injected = true;
            ((InitialCirclePagerIndicator) activityComponent()).injectArticleFragment((ArticleFragment) atDecreasingSpeed.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, return null unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand when a host context exists but onAttach has not yet wrapped
        // it.
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper around the inflater rather than reusing contextWrapper, so
        // inflated views get a ComponentManager-created context.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory; componentManager calls it at most once per instance.
     */
    public ComponentManager createComponentManager() {
        ComponentManager manager = new ComponentManager(this);
        return manager;
    }
}
