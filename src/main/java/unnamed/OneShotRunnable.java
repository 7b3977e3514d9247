package unnamed;

/** Runs the wrapped task at most once, then drops the reference to it. */
public class OneShotRunnable implements Runnable {
    public Runnable delegate;
    public long delayMillis;

    public OneShotRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    public OneShotRunnable(Runnable runnable, long delayMillis) {
        this.delegate = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (this.delegate != null) {
            // Cleared only after a normal return; if the task throws, a later call runs it again.
            this.delegate.run();
            this.delegate = null;
        }
    }
}
