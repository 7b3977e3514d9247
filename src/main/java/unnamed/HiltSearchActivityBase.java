package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.ui.historysync.search.HistorySearchActivity;

public abstract class HiltSearchActivityBase extends ThemedActivity implements ComponentInjectable {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public SavedStateHolder viewModelHandle;

    public boolean injected = false;

    /**
     * Lazily creates the manager once; the second null check under the lock stops two threads both
     * creating one.
     */
    public final ActivityComponentManager componentManager() {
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

    public HiltSearchActivityBase() {
        // Registered in the constructor so injection runs as soon as a context is available,
        // before subclass code uses injected fields.
        registerContextListener();
    }

    public void injectActivity() {
        // The flag makes injection run at most once, even if the listener fires again.
        if (!injected) {
            injected = true;
            ((SearchActivityListener) generatedComponent())
                    .handleSearchActivity((HistorySearchActivity) ContextUnwrap.unwrap(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltSearchActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createViewModelFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    private void injectViewModelHandle(){
        // Only applications implementing ComponentInjectable supply a handle; otherwise it stays
        // null, hence the check in onDestroy.
        if(getApplication() instanceof ComponentInjectable){
            this.viewModelHandle = componentManager().viewModelHandle();
            if(viewModelHandle.needsExtras()){
                viewModelHandle.create(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModelHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewModelHandle != null){
            viewModelHandle.clear();
        }
    }
}
