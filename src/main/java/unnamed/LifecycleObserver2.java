/*
 * Callback contract for lifecycle events whose hooks mostly have empty default bodies, so
 * implementers override only those they need.
 */
package unnamed;

public interface LifecycleObserver2 {
    default void onCreate() {}
    default void onDestroy() {}
    default void onVisibilityChanged(boolean isVisible) {}
    
    /**
     * This method, onStop, onPause, onRestart and onFinish have no default, so every implementer
     * must define all five.
     */
    void onStart();
    void onStop();
    
    default void onResume() {}
    void onPause();
    
    default void onLowMemory() {}
    default void onConfigurationChanged() {}
    void onRestart();
    
    default void onSaveState() {}
    default void onRestoreState() {}
    
    void onFinish();
}
