/*
 * Blocks the calling thread until this job completes, then returns its final state or throws the
 * cancellation cause. While waiting, it holds the optional parentJob event loop and uses its
 * nextEventTime to bound each park. When completion happens on another thread, afterCompletion
 * unparks the blocked thread. An interrupt ends the wait: handleInterrupt receives the
 * InterruptedException, which is then thrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class BlockingWaiter extends JobSupport {
    /**
     * Thread that afterCompletion unparks, so joinBlocking must run on this thread to be woken.
     */
    public final Thread blockedThread;
    /**
     * May be null; the wait then parks for Long.MAX_VALUE nanoseconds per round.
     */
    public final ContinuationInterceptor parentJob;

    public BlockingWaiter(CoroutineContext coroutineContext, Thread thread, ContinuationInterceptor continuationInterceptor) {
        super(coroutineContext, true, true);
        this.blockedThread = thread;
        this.parentJob = continuationInterceptor;
    }

    public final Object joinBlocking() {
        try {
            ThreadTimer.getTimeSource();
            try {
                ContinuationInterceptor continuationInterceptor2 = this.parentJob;
                if (continuationInterceptor2 != null) {
                    // Paired with the release in the finally below, so the loop is released even
                    // when the interrupt exception escapes.
                    ContinuationInterceptor.acquire(continuationInterceptor2, false, 1, null);
                }
                // Parks until completion, running the event loop's work in between
                parking: {
                    try {
                        // Thread.interrupted also clears the flag. Completion is rechecked on
                        // every wake because parkNanos can return early or spuriously.
                        while (!Thread.interrupted()) {
                            ContinuationInterceptor continuationInterceptor = this.parentJob;
                            long permission = continuationInterceptor != null ? continuationInterceptor.nextEventTime() : Long.MAX_VALUE;
                            if (isCompleted()) {
                                break parking;
                            }
                            ThreadTimer.getTimeSource();
                            LockSupport.parkNanos(this, permission);
                        }
                        InterruptedException interruptedException = new InterruptedException();
                        handleInterrupt(interruptedException);
                        throw interruptedException;
                    } finally {
                        ContinuationInterceptor continuationInterceptor3 = this.parentJob;
                        if (continuationInterceptor3 != null) {
                            ContinuationInterceptor.release(continuationInterceptor3, false, 1, null);
                        }
                    }
                }
            } finally {
                ThreadTimer.getTimeSource();
            }
            // A JobCancellingNode state means the job failed, so its cause is thrown; any other
            // state is returned as the result.
            Object unwrap = JobStates.unwrap(getState$kotlinx_coroutines_core());
            JobCancellingNode jobCancellingNode = unwrap instanceof JobCancellingNode ? (JobCancellingNode) unwrap : null;
            if (jobCancellingNode == null) {
                return unwrap;
            }
            throw jobCancellingNode.cause;
        } catch (Throwable th) {
            // Rethrows checked exceptions such as InterruptedException without declaring them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public void afterCompletion(Object obj) {
        // No unpark is needed when completion runs on a thread ThreadGuard.isOwner matches to the
        // blocked thread.
        if (ThreadGuard.isOwner(Thread.currentThread(), this.blockedThread)) {
            return;
        }
        Thread thread = this.blockedThread;
        ThreadTimer.getTimeSource();
        LockSupport.unpark(thread);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
