/*
 * Error messages go to Android's log under one fixed tag, while d does nothing.
 */
package unnamed

import android.util.Log

abstract class PreviewLogger {
    companion object {
        fun e(msg: String, throwable: Throwable? = null) { Log.e("PreviewLogger", msg, throwable) }
        fun d(msg: String, throwable: Throwable?) {}
    }
}
