package pro.caldedex.androidapp.ui.main.collect

import unnamed.LogUtils

object ErrorLogHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Passes on only the message, which may be null; the stack trace is not passed.
        LogUtils.logError(throwable.message)
    }
}
