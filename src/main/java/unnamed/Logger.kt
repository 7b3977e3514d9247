package unnamed

import android.util.Log

/**
 * The app's log: messages go to the Android log under [TAG] unless a tag is given.
 */
object Logger {

    const val TAG = "Caldedex"

    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun log(tag: String, message: String?, throwable: Throwable?) {
        Log.i(tag, message.toString(), throwable)
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }
}
