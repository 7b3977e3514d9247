package unnamed;

import android.os.Handler;

/**
 * Runs a delayed task on a handler bound to the application's main looper,
 * shared by all instances.
 **/
public abstract class ListenerBase {
    public static volatile Handler mainHandler;
    public volatile long scheduledAt;
    public final Looper2 looper;
    public final Runnable tickRunnable;

    public ListenerBase(Looper2 looper) {
        Utils.requireNonNull(looper);
        this.looper = looper;
        // One runnable per instance, so removeCallbacks in cancelTick removes exactly what
        // schedule posted.
        this.tickRunnable = new TickRunnable(this, looper);
    }

    /** Clears the schedule status of the given instance. */
    public static void resetScheduledAt(ListenerBase listener, long time) {
        listener.scheduledAt = 0L;
    }

    /** Lazily creates the shared handler on the main looper. */
    public final Handler getMainHandler() {
        // Fast path without locking; the volatile field makes a handler published inside the lock
        // visible here.
        if (ListenerBase.mainHandler != null) {
            return ListenerBase.mainHandler;
        }
        Handler handler;
        synchronized (ListenerBase.class) {
            if (ListenerBase.mainHandler == null) {
                ListenerBase.mainHandler = new AppContext(looper.getContext().getMainLooper());
            }
            handler = ListenerBase.mainHandler;
        }
        return handler;
    }

    /** To get the schedule status */
    public final boolean isScheduled() {
        // Zero marks "not scheduled", so a clock reading of zero would also read as unscheduled.
        return scheduledAt != 0L;
    }

    /** To schedule a timer moment */
    public final void schedule(long timeout) {
        // Cancels any pending tick first, so rescheduling replaces it; a negative timeout only
        // cancels.
        cancelTick();
        if (timeout >= 0L) {
            scheduledAt = looper.getClock().currentTimeMillis();
            if (!getMainHandler().postDelayed(tickRunnable, timeout)) {
                looper.getLogger().getWarning().log("Failed to schedule delayed post. time", timeout);
            }
        }
    }

    /** A method that will be called in the timer moment. **/
    public abstract void onTick();

    /** To cancel a schedule status */
    public final void cancelTick() {
        scheduledAt = 0L;
        getMainHandler().removeCallbacks(tickRunnable);
    }
}
