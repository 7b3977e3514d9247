/*
 * Base activity that wires Hilt dependency injection into a CaldedexContainerActivity. The
 * constructor registers a listener so that injection into this instance, cast to MoreActivity,
 * runs once the activity's context becomes available. onCreate then takes the saved-state holder
 * from the lazily built component manager if the application is a ComponentProvider, and onDestroy
 * clears that holder. The ViewModel factory and generatedComponent both go through the same
 * component manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import pro.caldedex.androidapp.common.CaldedexContainerActivity;
import pro.caldedex.androidapp.ui.main.setting.MoreActivity;

public abstract class InjectableActivity extends CaldedexContainerActivity
        implements ComponentProvider {
    /**
     * Lock for the double-checked lazy creation in getComponentManager; together with the volatile
     * field, it makes other threads see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Filled in onCreate only when the application is a ComponentProvider, and null otherwise,
     * which is why onDestroy checks it first.
     */
    public SavedStateHandleHolder component;
    /**
     * Set before the injector is called, so a repeated callback does not inject this instance a
     * second time.
     */
    public boolean injected = false;

    public InjectableActivity() {
        setupContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void setupContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof ComponentProvider) {
            this.component = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (this.component.isInvalid()) {
                component.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, built around the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            // generatedComponent creates the component manager on first use, and its component is
            // cast to the MoreActivity injector.
            MoreActivityInjector injector = (MoreActivityInjector) generatedComponent();
            injector.injectMoreActivity((MoreActivity) Casts.instance(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is fetched once the activity is created.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read into a local before the null check and clear.
        SavedStateHandleHolder component = this.component;
        if (component != null) {
            component.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is built here if nothing has built it
        // yet.
        return getComponentManager().generatedComponent();
    }
}
