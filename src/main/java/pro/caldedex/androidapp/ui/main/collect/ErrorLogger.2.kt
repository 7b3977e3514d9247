package pro.caldedex.androidapp.ui.main.collect

import unnamed.Function1
import unnamed.Lambda
import unnamed.Logger

/**
 * Logs the message of a failed request.
 */
object ErrorLogger : Lambda(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable): Unit {
        // Only the message is logged, so the exception type and stack trace are lost.
        Logger.logError(e.message)
        return Unit
    }
}
