/*
 * Base activity that runs injection on itself once a context becomes available, and wires a
 * saved-state holder into view model creation. The constructor registers a listener that calls
 * inject; inject lazily builds the component manager, casts its component to the callback and
 * passes the resolved activity to it. onCreate then sets up the saved-state holder, and onDestroy
 * clears it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import pro.caldedex.androidapp.ui.pro.ProAccountActivity;

public abstract class InjectableActivity3 extends ThemedActivity
  implements ComponentProvider {
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Keeps inject to a single run even if the context listener fires again.
   */
  public boolean injected = false;

  public InjectableActivity3() {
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

  public SavedStateHolder viewModelHelper;

  // Hands the view model creation extras to the saved-state holder when it asks for them.
  private void initViewModelHelper() {
    // When the application is not a ComponentProvider, viewModelHelper stays null and onDestroy
    // skips clearing.
    if (getApplication() instanceof ComponentProvider) {
      viewModelHelper = getComponentManager().getSavedStateHolder();
      if (viewModelHelper.isAvailable()) {
        viewModelHelper.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads that both saw null build only one manager.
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
      injected = true;
      ProAccountCallback callback = (ProAccountCallback) generatedComponent();
      callback.injectProAccountActivity((ProAccountActivity) ActivityHelper.resolve(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory rather than replacing it, so ViewModelFactories can fall back to
    // it.
    return ViewModelFactories.createFactory(this, defaultFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHolder viewModelHelper = this.viewModelHelper;
    if (viewModelHelper != null) {
      viewModelHelper.clear();
    }
  }
}
