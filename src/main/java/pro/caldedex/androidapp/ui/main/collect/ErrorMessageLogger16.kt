/*
 * Error callback logging just the throwable's message, possibly null, via Logger.log.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorMessageLogger16 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.log(e.message)
    }
}
