/*
 * Listener whose enabled and ready checks report false unless an implementer overrides them.
 */
package unnamed;

public interface ContentListener2 extends Listener2 {

  default boolean isEnabled() {
    return false;
  }

  default boolean isReady() {
    return false;
  }

  void setListener(Event2 event);
}
