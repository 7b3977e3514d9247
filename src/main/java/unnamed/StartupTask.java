/*
 * A Runnable that, when run, prepares and then launches the service held by its ServiceHolder2.
 */
package unnamed;

public final class StartupTask implements Runnable {

    public final ServiceHolder2 holder;

    public StartupTask(ServiceHolder2 aHolder) {
        this.holder = aHolder;
    }

    @Override
    public final void run() {
        // The service is read from the holder when run executes, not when the task is built.
        EventService.prepare(holder.service, null);
        EventService.launch(holder.service);
    }
}
