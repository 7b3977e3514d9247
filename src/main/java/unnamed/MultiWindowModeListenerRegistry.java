/*
 * Contract for registering and unregistering multi-window mode change listeners.
 */
package unnamed;

public interface MultiWindowModeListenerRegistry {

   public void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

   public void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
