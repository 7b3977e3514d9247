/*
 * Routes activity resume and pause events: each static entry point checks state, creates the
 * main-looper handler if needed, logs the given time to the session channel, then forwards the
 * event to the pause timer, the analytics logger and, on resume only, the resume timer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTimeTracker extends BaseTracker {

    public final ResumeTimer resumeTimer = new ResumeTimer(this);

    public final PauseTimer pauseTimer = new PauseTimer(this);

    public final AnalyticsLogger analyticsLogger = new AnalyticsLogger(this);

    public Handler handler;

    public ActivityTimeTracker(Context7 context) {
        super(context);
    }

    public static void logResume(ActivityTimeTracker tracker, long time) {
        tracker.checkState();
        tracker.initHandler();
        tracker.getSession().getChannel().log("Activity resumed, time", time);

        // The pause timer receives a resume when the config is enabled or the storage resume flag
        // is set, but receives a pause only when the config is enabled.
        if (tracker.context.getConfig().isEnabled() || tracker.getStorage().resumeFlag.get()) {
            tracker.pauseTimer.onResume(time);
        }

        tracker.analyticsLogger.onResume();
        ResumeTimer timer = tracker.resumeTimer;
        timer.tracker.checkState();
        if (!timer.tracker.context.settings.isActive()) {
            return;
        }
        // Schedules from the clock's current time rather than the passed-in time, and only while
        // settings report active.
        timer.schedule(timer.tracker.context.clockHolder.getClock().currentTimeMillis(), false);
    }

    public static void logPause(ActivityTimeTracker tracker, long time) {
        tracker.checkState();
        tracker.initHandler();
        tracker.getSession().getChannel().log("Activity paused, time", time);

        tracker.analyticsLogger.onPause(time);

        if (tracker.context.getConfig().isEnabled()) {
            tracker.pauseTimer.onPause(time);
        }
    }

    public static void ensureHandler(ActivityTimeTracker tracker) {
        tracker.initHandler();
    }

    public static Handler getHandler(ActivityTimeTracker tracker) {
        return tracker.handler;
    }

    // Lazily creates the handler bound to the main looper.
    public final void initHandler() {
        checkState();
        if (handler == null) {
            handler = new AppContext(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean isTimingEnabled() {
        // Timing is always reported as disabled for this tracker.
        return false;
    }
}
