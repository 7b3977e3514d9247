/*
 * Passes only the throwable's message, possibly null, to the error logger.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorMessageLogger2 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger.logError(throwable.message)
    }
}
