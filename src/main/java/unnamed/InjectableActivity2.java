package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.ui.preview.PreviewActivity;

/**
 * Base activity for {@link PreviewActivity} that injects its dependencies once a
 * context is available.
 */
public abstract class InjectableActivity2
        extends ThemedActivity
        implements ComponentProvider {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHolder component;

    public InjectableActivity2() {
        super();
        // Registered in the constructor so injection runs from super.onCreate, before
        // injectIfNeeded.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof ComponentProvider) {
            component = getComponentManager().createSavedState();
            if (component.isPending()) {
                component.restore(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the volatile field makes a manager built by one thread fully visible
     * to others, and the lock ensures only one is ever created.
     */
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

    public void inject() {
        // The flag is set before injecting, so a re-entrant call returns early.
        if (!injected) {  // inject only once
            injected = true;
            ((ActivityComponent) this.getGeneratedComponent()).injectActivity((PreviewActivity) ActivityUnwrapper.unwrap(this));
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a ComponentProvider or onCreate never ran.
        if (component != null) {
            component.clear();
        }
    }
}
