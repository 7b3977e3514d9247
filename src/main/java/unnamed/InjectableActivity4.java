/*
 * Activity base that lazily builds one component holder per activity and injects itself as a
 * WXEntryActivity once a context becomes available. The constructor registers that listener before
 * any lifecycle callback runs. onCreate attaches the default view-model creation extras to the
 * saved-state holder, and onDestroy clears that holder. get() delegates to the holder, which
 * subclasses may replace by overriding createComponent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.wxapi.WXEntryActivity;

public abstract class InjectableActivity4 extends ThemedActivity implements ComponentProvider {

    public SavedStateHolder componentHolder;

    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity4() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public void onContextReady(Context context) {
                injectOnce();
            }
        });
    }

    private void injectComponent() {
        // The holder is assigned only when the application is a ComponentProvider; otherwise
        // componentHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof ComponentProvider
                && (componentHolder = getComponent().getSavedStateHolder()).needsExtras()) {
            componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentHolder getComponent() {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // holder, and the second check under the lock stops two threads both creating one.
        if (componentManager==null) {
            synchronized (componentLock) {
                if (componentManager== null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentHolder createComponent() {
        return new ActivityComponentHolder(this);
    }

    // Injects this activity through the generated component on the first call only
    public void injectOnce(){
        if (!injected){
            // The flag is set before the call, so a repeated context event never injects a second
            // time.
            injected = true;
            ((WxEntryCallback) get()).onWxEntryCreated((WXEntryActivity) CastUtil.castUnchecked(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != componentHolder) {
            componentHolder.clear();
        }
    }

    @Override
    public final Object get() {
        return getComponent()
                .get();
    }
}
