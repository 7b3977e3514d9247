/*
 * Returns a Handler on the calling thread's looper, or on the main looper when the thread has
 * none.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {

    public static Handler createHandler() {
        return (null == Looper.myLooper()) ?
                new Handler(Looper.getMainLooper()) :
                new Handler();
    }
}
