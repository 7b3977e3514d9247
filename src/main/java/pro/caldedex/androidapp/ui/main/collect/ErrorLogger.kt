/*
 * Passes a throwable's message, which may be null, to LogHelper.logError.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.LogHelper

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        LogHelper.logError(p1.message)
    }
}
