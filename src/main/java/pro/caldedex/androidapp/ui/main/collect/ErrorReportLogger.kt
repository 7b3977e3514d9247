/*
 * Reports a throwable by logging just its message, not its stack trace.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorReportLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger.logError(throwable.message)
    }
}
