/*
 * Contract that declares a start operation and a stop operation for implementers.
 */
package unnamed;

public interface Startable {
    void start();
    void stop();
}
