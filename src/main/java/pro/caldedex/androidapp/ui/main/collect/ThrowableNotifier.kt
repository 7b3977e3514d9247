/*
 * Defines NOTIFIER, an error callback that forwards only a Throwable's message to ErrorLog.log.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.ErrorLog
import kotlin.jvm.functions.Function1

internal val NOTIFIER: (Throwable) -> Unit = object : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ErrorLog.log(it.message)
    }
}
