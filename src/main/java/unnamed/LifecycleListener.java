/*
 * Callback contract with three hooks, called on start, stop and destroy.
 */
package unnamed;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
