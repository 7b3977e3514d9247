/*
 * Interface that exposes a listener and a value object to callers.
 */
package unnamed;

public interface DataSource {
    Listener getListener();
    Object getValue();
}
