/*
 * Declares a paired way to register and unregister lifecycle listeners.
 */
package unnamed;

public interface ChangeListener {

    void addLifecycleListener(LifecycleListener listener);
    void removeLifecycleListener(LifecycleListener listener);
}
