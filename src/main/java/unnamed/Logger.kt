package unnamed

import android.util.Log

/**
 * The app's log: messages go to the Android log under [TAG] unless a tag is given, and, once
 * [init] has run, to the log files as well.
 */
object Logger {

    const val TAG = "Caldedex"

    private var config: LogConfig? = null
    private var printer: LogPrinter? = null

    @JvmStatic
    fun init(config: LogConfig, printer: LogPrinter) {
        this.config = config
        this.printer = printer
    }

    private fun toFile(message: String?) {
        val activeConfig = config ?: return
        printer?.print(activeConfig.tag, message.toString())
    }

    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message.toString())
        toFile(message)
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
    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }
}
