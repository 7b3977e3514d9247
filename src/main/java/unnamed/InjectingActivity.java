package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;

public abstract class InjectingActivity extends ThemedActivity implements ComponentProvider {

    public final Object lock = new Object();
    /**
     * Must be volatile so the unlocked null check sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHolder componentHolder;

    public boolean injected = false;

    public InjectingActivity() {
        // Registered in the constructor so that injection runs when the context becomes available,
        // which is before onCreate returns.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initComponentHolder() {
        // The holder is only set up when the application provides components; otherwise it stays
        // null, which onDestroy checks.
        if (getApplication() instanceof ComponentProvider) {
            componentHolder = getComponentManager().getSavedStateHolder();
            // Extras are only supplied if the holder does not already have them.
            if (componentHolder.needsCreationExtras()) {
                componentHolder.setCreationExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so injection runs at most once per instance and a
            // failed attempt is not retried.
            injected = true;
            ((WhiteListActivityInjector) generatedComponent())
                    .injectWhiteListActivity((WhiteListActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHolder();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SavedStateHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
