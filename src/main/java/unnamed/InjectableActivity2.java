/*
 * Injects this activity's dependencies through a lazily created ActivityComponentManager once a
 * context becomes available, casting the generated component to the preview injector. The
 * constructor registers a context listener that calls inject(), and the injected flag limits
 * injection to one run. onCreate then fetches the manager's SavedStateHandleHolder when the
 * application is a ComponentProvider, supplying default view-model extras if it is invalid, and
 * onDestroy clears that holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import pro.caldedex.androidapp.ui.preview.PreviewActivity;

/**
 * Base activity for {@link PreviewActivity} that injects its dependencies once a
 * context is available.
 */
public abstract class InjectableActivity2
        extends ThemedActivity
        implements ComponentProvider {

    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a fully published
     * manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the injector call so a second context-available callback skips injection.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate ran with an application that is a ComponentProvider, which is why
     * onDestroy checks for null.
     */
    public SavedStateHandleHolder component;

    public InjectableActivity2() {
        super();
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
            component = getComponentManager().getSavedStateHandleHolder();
            if (component.isInvalid()) {
                component.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: only the first caller that still finds the field null under the
        // lock creates the manager, and every later call returns that same instance.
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
        if (!injected) {  // inject only once
            injected = true;
            ((PreviewActivity_GeneratedInjector) this.generatedComponent()).injectPreviewActivity((PreviewActivity) Casts.instance(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (component != null) {
            component.clear();
        }
    }
}
