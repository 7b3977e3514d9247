/*
 * Runs a background thread that waits up to timeoutMillis on a one-count latch and calls onTimeout
 * on the target if the latch isn't counted down in time or the wait is interrupted. The
 * constructor starts the thread, so counting startLatch down first cancels the call.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutNotifier extends Thread {
    public final WeakReference targetRef;
    public final long timeoutMillis;
    public final CountDownLatch startLatch;
    public boolean notified;

    public TimeoutNotifier(Target target, long timeoutMillis) {
        targetRef = new WeakReference(target);
        this.timeoutMillis = timeoutMillis;
        startLatch = new CountDownLatch(1);
        notified = false;
        start();
    }

    // Notifies the target unless the latch is released before the timeout; an interrupt notifies as well.
    @Override
    public final void run() {
        try {
            if (!startLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                notifyTarget();
            }
        } catch (InterruptedException e) {
            notifyTarget();
        }
    }

    public final void notifyTarget() {
        // A collected target is skipped, leaving notified false.
        final Target target = (Target) targetRef.get();
        if (target != null) {
            target.onTimeout();
            notified = true;
        }
    }
}
