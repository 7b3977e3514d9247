/*
 * Under the holder's lock, clears its connecting flag and, when the connection is inactive, posts
 * a status message on the bus channel, then binds using the given EventSink.
 */
package unnamed;

public final class ServiceConnector implements Runnable {
    public final ServiceHolder2 service;
    public final EventSink config;

    public ServiceConnector(
            ServiceHolder2 service,
            EventSink config
    ) {
        this.service = service;
        this.config = config;
    }

    @Override public final void run() {
        // Locking the holder keeps the flag reset, activity check and bind together against other
        // code locking the same holder.
        synchronized (service) {
            ServiceHolder2.setConnecting(
                    service,
                    false
            );
            if (!service.connection.isActive()) {
                service.connection.getBus().getChannel().post(
                        "Connected to remote service"
                );
                service.connection.bind(config);
            }
        }
    }

}
