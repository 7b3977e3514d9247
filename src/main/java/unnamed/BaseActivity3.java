/*
 * Injects dependencies into this activity through a Hilt component. An instance initializer
 * registers a listener so that inject() runs once a Context is available. inject() casts the
 * lazily created component to HomeContainerInjector and injects this activity as a
 * HomeContainerActivity. generatedComponent() and initInjector() share one component manager,
 * which is created under a lock. onCreate then sets up the saved-state holder, and onDestroy
 * clears it.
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
import pro.caldedex.androidapp.ui.home.container.HomeContainerActivity;

/**
 * 实现了 ComponentProvider 的 Activity 基类，在 Context 可用时完成注入。
 */
public abstract class BaseActivity3 extends CaldedexContainerActivity
    implements ComponentProvider {

  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();

  public SavedStateHandleHolder lifecycleHelper;

  public boolean injected = false;

  {
    // Runs during construction, so the listener is in place before the activity receives its first
    // Context.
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

  private void initInjector() {
    // The holder is fetched only when the application is a ComponentProvider; otherwise
    // lifecycleHelper stays null, which onDestroy checks for.
    if (getApplication() instanceof ComponentProvider) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The field is volatile, so the unlocked first check can safely see a manager set by another
    // thread; the second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      // 两次判断，为了提高效率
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so the component injects this activity at most
    // once.
    if (!injected) {
      injected = true;
      ((HomeContainerInjector) generatedComponent())
          .inject((HomeContainerActivity) Casts.instance(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initInjector();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // It is null when initInjector skipped setup or onCreate never ran.
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
