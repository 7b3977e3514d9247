/*
 * Offers two ways to run work: execute hands each task to a SerialExecutor built around the
 * executor given to the constructor, while getMainThreadExecutor returns an Executor that posts
 * each task to a Handler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadRunner implements SearchConfig {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor serialExecutor;
    /**
     * Adapts postToMainThread to the Executor interface so callers needing an Executor run work on
     * the main thread.
     */
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            postToMainThread(command);
        }
    };
    public MainThreadRunner(Executor executor) {
        serialExecutor = new SerialExecutor(executor);
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        serialExecutor.execute(runnable);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
