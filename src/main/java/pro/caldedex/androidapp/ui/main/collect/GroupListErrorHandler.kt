package pro.caldedex.androidapp.ui.main.collect

import unnamed.Function1
import unnamed.Lambda
import unnamed.Logger

/**
 * Logs the message of a failed request.
 */
object GroupListErrorHandler : Lambda(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable): Unit {
        // The message may be null; the stack trace is not logged.
        Logger.logError(e.message)
        return Unit
    }
}
