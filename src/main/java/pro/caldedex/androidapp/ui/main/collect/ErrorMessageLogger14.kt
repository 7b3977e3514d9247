/*
 * Same callback: hands a throwable's nullable message alone to Logger.log.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.Logger

object ErrorMessageLogger14 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.log(e.message)
    }
}
