/*
 * Receives element attach and detach events with a state; handling detach is optional.
 */
package unnamed;

public interface Handler3 {
    void onElementAttached(HtmlElement element, int state);
    default void onElementDetached(HtmlElement element, int state) {}
}
