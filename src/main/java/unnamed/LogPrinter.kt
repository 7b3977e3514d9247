/*
 * print takes the file's day and the line's time from one Date, so a line written just after
 * midnight lands in the new day's file. The folder is created on each call if it is missing.
 */
package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends log lines to one file a day in a folder.
 */
class LogPrinter private constructor(private val dir: String) {

    fun print(tag: String, message: String) {
        try {
            val folder = File(dir)
            folder.mkdirs()
            val now = Date()
            val name = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log"
            val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
            File(folder, name).appendText("$time $tag: $message\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Builder(private val dir: String) {
        fun build() = LogPrinter(dir)
    }
}
