/*
 * When run, this listener, built from a configuration, logs a warning through the event service's
 * handler logger that tasks have sat queued too long.
 */
package unnamed;

public final class QueueWatchdog extends ListenerBase {
    
    public final EventService eventService;
    
    public QueueWatchdog(
            final EventService eventService,
            final Configurable configurable) {
        super(configurable);
        this.eventService = eventService;
    }
    
    @Override
    public final void run() {
        eventService.getHandler().
            getLogger().
                warn("Tasks have been queued for a long time");
    }
    
}
