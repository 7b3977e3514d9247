package pro.caldedex.androidapp.ui.main.collect

import unnamed.LogUtils

object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs only the message, which may be null. The stack trace is dropped.
        LogUtils.log(e.message)
    }
}
