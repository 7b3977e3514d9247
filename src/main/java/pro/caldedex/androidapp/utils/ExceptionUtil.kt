/*
 * A thin wrapper over Bugsnag; initBugsnag must run before uploadException so that reports have a
 * started client.
 */
package pro.caldedex.androidapp.utils

import android.content.Context
import com.bugsnag.android.Bugsnag
import kotlin.jvm.JvmStatic

object ExceptionUtil {

    @JvmStatic
    fun initBugsnag(context: Context) {
        Bugsnag.start(context)
    }

    fun uploadException(exception: Throwable) {
        Bugsnag.notify(exception)
    }
}
