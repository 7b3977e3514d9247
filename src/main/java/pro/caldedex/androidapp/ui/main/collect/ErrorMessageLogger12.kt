/*
 * Callback that passes only a throwable's message, which may be null, to Logger.log.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorMessageLogger12 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.log(e.message)
    }
}
