/*
 * Writes just the throwable's message, possibly null, through Logger.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.log(e.message)
    }
}
