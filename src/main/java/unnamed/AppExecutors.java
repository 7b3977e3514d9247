/*
 * Supplies two shared executors, one posting tasks to the main looper and one running them at once
 * on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class AppExecutors {
    public static Executor getMainThreadExecutor() {
        return MAIN_THREAD;
    }

    public static Executor getDirectExecutor() {
        return DIRECT;
    }

    /**
     * Tasks run later on the UI thread, in post order.
     */
    public static final Executor MAIN_THREAD = new Executor() {
        public final Handler handler  = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    /**
     * Exceptions reach the caller of execute.
     */
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
