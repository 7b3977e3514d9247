package pro.caldedex.androidapp.ui.main.collect

import unnamed.LogUtils

object ErrorReportLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Forwards just the message, possibly null, to printError and drops the stack trace.
        LogUtils.printError(throwable.message)
    }
}
