/*
 * Passes only a throwable's possibly null message, not the throwable, to Logger.logError.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

public object ThrowableLogger2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.logError(p1.message)
    }
}
