package unnamed;

/**
 * One progress step, sent to MainThreadHandler as the obj of a what == 1 message.
 */
public final class ProgressUpdate {
    public final long current;
    public final long total;

    public ProgressUpdate(long current, long total) {
        this.current = current;
        this.total = total;
    }
}
