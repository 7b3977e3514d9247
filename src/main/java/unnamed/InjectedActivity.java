/*
 * Base activity that injects itself through its generated component and lazily builds the
 * component manager supplying that component. The constructor registers a listener so inject runs
 * once a context is available, and the injected flag makes later calls do nothing. In onCreate,
 * when the application is a ComponentProvider, it fetches the saved-state holder from the manager
 * and initializes it with the view-model creation extras if it is still uninitialized. onDestroy
 * releases that holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.ui.webview.WebviewActivity;

/**
 * 带自动注入的 Activity 基类
 * 在上下文可用时执行一次依赖注入
 */
public abstract class InjectedActivity extends ThemedActivity implements ComponentProvider {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHolder lifecycleHelper;
    public boolean injected = false;

    public InjectedActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    /**
     * 检测当前应用是否为组件提供者，
     * 如果是则获取状态持有对象，并在其需要时用创建参数初始化
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof ComponentProvider) {
            lifecycleHelper = getComponentManager().getSavedStateHolder();
            if (lifecycleHelper.isUninitialized()) {
                lifecycleHelper.initialize(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field and the lock together mean at most one
        // manager is created per activity, even when the first calls are concurrent.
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


    public void inject() {
        if (!injected) {
            // Set before injecting so a repeated context callback cannot inject twice. The cast
            // throws ClassCastException unless the unwrapped context is a WebviewActivity.
            injected = true;
            ((WebviewEventListener) generatedComponent()).injectWebviewActivity((WebviewActivity) unwrapContext.unwrapContext(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the saved-state holder
        if (null != lifecycleHelper) {
            lifecycleHelper.release();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
