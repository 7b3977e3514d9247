/*
 * Wraps a callback so that running it calls prepare, then execute with the callback, then finish
 * on one ProviderConfig.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final ProviderConfig session;
    public final Runnable callback;

    /**
     * The scheduler argument is accepted but not stored.
     */
    public RunnableTask(TaskScheduler scheduler, ProviderConfig session, Runnable callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // These three calls run in this fixed order on the same session.
        this.session.prepare();
        this.session.execute(this.callback);
        this.session.finish();
    }
}
