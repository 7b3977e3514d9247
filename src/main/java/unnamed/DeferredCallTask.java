/*
 * A Runnable that, when run, passes the file name and a result to the handler from
 * MeasurementHost. The result is a Settings7 built from the stored mime type, url and time, or
 * null when no url was given.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {
    public final MeasurementHost manager;
    public final String url;
    public final String fileName;

    public final String mimeType;
    public final long timeMillis;

    /**
     * Values are stored as given; none are checked until run.
     */
    public DeferredCallTask(MeasurementHost manager,
                     String url,
                     String fileName,
                     String mimeType,
                     long timeMillis) {
        this.manager = manager;
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        String url = this.url;
        // Without a url the handler is told there is no result
        if(url == null){
            MeasurementHost.getHandler(this.manager).dispatch(this.fileName, null);
            return;
        }
        // Settings7 takes mime type first, then url, then time, not the order of this class's
        // constructor.
        final Settings7 settings = new Settings7(mimeType, url, timeMillis);
        MeasurementHost.getHandler(this.manager).dispatch(this.fileName, settings);
    }
}
