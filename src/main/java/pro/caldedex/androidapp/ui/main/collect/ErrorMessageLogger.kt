/*
 * Logs a throwable's message as an error; that message may be null.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

public object ErrorMessageLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.logError(p1.message)
    }
}
