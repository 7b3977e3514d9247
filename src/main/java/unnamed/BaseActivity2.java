/*
 * Lets a data-binding activity take part in Hilt injection. The constructor registers a listener
 * so that inject() runs once the activity has a context, and inject() asks the activity component
 * to fill the HistorySyncActivity members. Injection, generatedComponent() and the view-model
 * factory all go through one component manager, built at most once under componentLock. onCreate
 * attaches the saved-state holder and onDestroy clears it, so the two work as a pair.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldedex.framework.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import pro.caldedex.androidapp.common.CaldedexLegacyActivity;
import pro.caldedex.androidapp.ui.historysync.HistorySyncActivity;

/**
 * Hilt base of {@link HistorySyncActivity}: injects its members once a context is available and hands out
 * the component's view-model factory.
 */
public abstract class BaseActivity2<T extends ViewDataBinding, V extends BaseViewModel<?>>
        extends CaldedexLegacyActivity<T, V>
        implements ComponentProvider {

    /**
     * Volatile, so a manager published inside the lock is seen whole by threads that read it
     * outside the lock in componentManager().
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelHandle;
    /**
     * Guards inject(), so the injector runs at most once per activity instance.
     */
    public boolean injected = false;

    public BaseActivity2() {
        super();
        // Registered in the constructor, so the listener is in place before androidx dispatches
        // the context-available event during onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once a manager exists. The second check, made inside the
        // lock, stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so any later call returns at once, even one made while
            // injection is still running.
            injected = true;
            ((HistoryPageInjector) generatedComponent()).injectHistorySyncActivity((HistorySyncActivity) Casts.instance(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models the component knows about and falls back to the
        // superclass factory for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that are component providers supply a handle; otherwise it stays
        // null, hence the check in onDestroy.
        if (getApplication() instanceof ComponentProvider) {
            viewModelHandle = componentManager().getSavedStateHandleHolder();
            // Extras are written only when the holder reports itself invalid, so a holder that
            // already has valid extras keeps them.
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
