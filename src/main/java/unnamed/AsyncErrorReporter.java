/*
 * A runnable that reports the listener's stored error to its owner while holding the owner's lock.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Passes the listener's error to the owner's current failure callback, if any.
 */
public final class AsyncErrorReporter implements Runnable {

    public final TaskRunner2 owner;
    public final TaskBuilder listener;

    public AsyncErrorReporter(TaskRunner2 owner, TaskBuilder listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized(TaskRunner2.lock(this.owner)) {
            if(TaskRunner2.current(this.owner) != null) {
                // checkNotNull runs before the cast, so a listener with no error throws
                // NullPointerException inside the lock.
                TaskRunner2.current(owner).onFailure((Exception) Preconditions.checkNotNull(listener.error()));
            }
        }
    }
}
