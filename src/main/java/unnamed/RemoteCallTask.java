/*
 * Runs one remote call for a session. The deadline and start time are read from the session's time
 * source when the task is built. run() either cancels for a closed session or calls execute(), and
 * any exception is caught and reported with the retry flag.
 */
package unnamed;

import android.os.RemoteException;

public abstract class RemoteCallTask
implements
        Runnable {

    public final Account session;
    public final long deadline;
    public final long startTime;
    public final boolean retryOnFailure;

    public RemoteCallTask(final Account session, final boolean retryOnFailure) {
        this.session = session;
        this.deadline = session.timeSource.getDeadline();
        this.startTime = session.timeSource.getStartTime();
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void run() {
        // if it is in a close state
        if (Account.isClosed(session)) {
            onCancelled();
            return;
        }

        try {
            execute();
            return;
        } catch (final Exception exception) {
            Account.reportError(session, exception, false, retryOnFailure);
            onCancelled();
            return;
        }
    }

    /**
     * Called for a closed session or after a failure, and does nothing unless overridden.
     */
    public void onCancelled() { }

    public abstract void execute() throws RemoteException;
}
