/*
 * Extends BaseListener with one callback that receives an Event4.
 */
package unnamed;

public interface ValueListener extends BaseListener {
    void onEvent(Event4 event4);
}
