/*
 * A value computed at most once, on demand: the first thread to move the state from ready to
 * running calls compute and stores either its value or the thrown error in result, then wakes all
 * waiters. get and getNow loop on the state. Off the runner thread (the main looper's thread) they
 * run the task inline; on it they block until another thread finishes. get rethrows a stored
 * failure, while getNow returns null for it. Waiting and waking share this object's monitor.
 */
package unnamed

import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

abstract class AbstractTaskFuture : ValueProvider, Runnable {
    // 0 = ready, 1 = running, 2 = done, 999 = failed
    private val state = AtomicInteger(0)

    @Volatile
    internal var result: Any? = null

    override fun get(): Any? {
        while (true) {
            when (state.get()) {
                2 -> return result
                0 -> {
                    // on the runner thread the task is left to another thread, elsewhere it is run here
                    if (isRunnerThread) {
                        awaitDone()
                    } else {
                        run()
                    }
                }
                1 -> {
                    awaitDone()
                }
                999 -> throw result as Throwable
            }
        }
    }

    final override fun run() {
        // The compareAndSet lets exactly one caller compute; any later caller returns at once, and
        // get then waits for the result.
        if (state.compareAndSet(0, 1)) {
            try {
                result = compute()
                state.set(2)
            } catch (ex: Throwable) {
                result = ex
                state.set(999)
            } finally {
                // Notifying in finally wakes waiters on success and on failure alike.
                synchronized (this@AbstractTaskFuture) {
                    (this@AbstractTaskFuture as java.lang.Object).notifyAll()
                }
            }
        }
    }

    val isRunnerThread: Boolean
        get() = Thread.currentThread() === registerRunnerThread()

    val isDone: Boolean
        get() = when (state.get()) {
            0 -> false
            1 -> false
            else -> true
        }

    /**
     * Same as get except it returns null instead of throwing
     * when the computation failed.
     */
    override fun getNow(): Any? {
        while (true) {
            when (state.get()) {
                2 -> return result
                0 -> {
                    if (isRunnerThread) {
                        awaitDone()
                    } else {
                        run()
                    }
                }
                1 -> {
                    awaitDone()
                }
                999 -> return null
            }
        }
    }

    abstract fun compute(): Any

    fun awaitDone() = synchronized (this@AbstractTaskFuture) {
        // Looping covers spurious wakeups; isDone treats both 2 and 999 as finished.
        while (!isDone) {
            (this@AbstractTaskFuture as java.lang.Object).wait()
        }
    }

    companion object {
        private var runnerThread: Thread? = null

        val defaultRunnerThread: Thread?
            get() {
                // Looked up on first read and cached afterwards.
                if (runnerThread == null) {
                    runnerThread = Looper.getMainLooper().thread
                }
                return runnerThread
            }

        fun registerRunnerThread(): Thread {
            return defaultRunnerThread!!
        }
    }
}
