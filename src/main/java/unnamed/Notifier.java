/*
 * Callback contract for an event's lifecycle: started, items delivered, items updated, finished.
 */
package unnamed;

import java.util.List;

public interface Notifier {
    void notifyStarted(final Event event);
    void notifyItems(final Event event, List items);
    void notifyUpdated(final Event event, final List items);
    void notifyFinished(final Event event);
}
