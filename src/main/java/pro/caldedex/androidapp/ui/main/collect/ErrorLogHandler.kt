/*
 * Logs each received throwable's message, which may be null, as an error.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorLogHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger.logError(throwable.message)
    }
}
