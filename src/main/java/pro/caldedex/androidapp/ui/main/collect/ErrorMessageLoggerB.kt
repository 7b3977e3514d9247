/*
 * Logs a throwable's message alone; the throwable and its stack trace are not passed on.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorMessageLoggerB : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.logError(e.message)
    }
}
