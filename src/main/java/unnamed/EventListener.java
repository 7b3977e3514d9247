/*
 * Event callback contract whose tick hook defaults to doing nothing.
 */
package unnamed;

public interface EventListener extends Listener2 {
    void onEvent(Event5 event);

    default void onTick(long tick) {
    }
}
