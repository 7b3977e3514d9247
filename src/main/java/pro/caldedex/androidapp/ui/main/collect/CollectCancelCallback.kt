/*
 * Runs the stored block on confirm and does nothing on cancel.
 */
package pro.caldedex.androidapp.ui.main.collect

import unnamed.CancelCallback

class CollectCancelCallback(val block: Function0<Unit>) : CancelCallback {
    override fun confirm() {
        block.invoke()
    }

    override fun cancel() {
    }
}
