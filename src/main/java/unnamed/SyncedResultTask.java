/*
 * Runs a query on the target's backend session and stores its result in a shared AtomicReference.
 * It locks on the target, so a thread waiting on that object is woken after the result is stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncedResultTask
        implements Runnable {
    public final ResultSource target;
    public final AtomicReference result;

    public SyncedResultTask(ResultSource target, AtomicReference result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        Object object = this.target;
        synchronized (object) {
            try {
                this.result.set(this.target.backend.session().query(this.target.backend.context().key(), ResolveOption.DEFAULT_OPTION));
            }
            finally {
                // Notifying in finally still wakes a waiter when the query throws, leaving the
                // reference unset.
                object.notify();
            }
        }
    }
}
