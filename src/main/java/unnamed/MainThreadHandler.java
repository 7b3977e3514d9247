/*
 * Delivers progress updates to a ProgressListener on the Android main thread. Messages whose what
 * equals 1 carry a ProgressUpdate in obj, and its current and total values are passed to
 * onProgress.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 自定义在主线程运行的 Handler
 */
public class MainThreadHandler extends Handler {

    public final ProgressListener listener;

    public MainThreadHandler(ProgressListener progressListener) {
        super(Looper.getMainLooper());
        this.listener = progressListener;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }

        ProgressListener progressListener = this.listener;
        // With a null listener, progress messages are consumed and dropped without error.
        if (progressListener != null) {
            ProgressUpdate result = (ProgressUpdate) message.obj;
            progressListener.onProgress(result.current, result.total);
        }
    }
}
