package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

abstract public class Schedulers {

    /** Scheduler that posts tasks to the application's main (UI) thread. */
    public static final Scheduler MAIN = SchedulerHooks.defer(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return MainThreadHolder.MAIN_THREAD;
        }
    });

    /**
     * The Handler is built only when this holder class is initialized, which Java delays until
     * MAIN_THREAD is first read.
     */
    abstract public static class MainThreadHolder {
        public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()),
                false);
    }

    /**
     * Obtain scheduler that posts tasks to the application's main (UI) thread.
     * @return                  Main thread scheduler.
     */
    public static Scheduler mainThread() {
        return SchedulerHooks.defer(MAIN);
    }
}
