/*
 * Defers opening MainActivity's batch popup until a confirm prompt is accepted, holding every
 * argument from construction until then; cancelling opens nothing.
 */
package pro.caldedex.androidapp.ui.main

import callback.ConfirmCallback
import com.caldedex.data.bean.WebInfo
import unnamed.CardStackHolder
import unnamed.ObjectHolder
import unnamed.Binding2

class WebInfoLoadTask(
    @JvmField val cardStackHolder: CardStackHolder,
    @JvmField val binding2: Binding2,
    @JvmField val objectHolder: ObjectHolder,
    @JvmField val list: List<*>?,
    @JvmField val activity: MainActivity,
    @JvmField val name: String?,
    @JvmField val infos: Array<WebInfo>?
) : ConfirmCallback {
    /**
     * Cancelling is a no-op and leaves no state changed.
     */
    override fun onCancel() {}

    override fun onConfirm() {
        // Forwards all seven stored values unchanged, nulls included.
        MainActivity.showBatchPopup(
            cardStackHolder,
            binding2,
            objectHolder,
            list,
            activity,
            name,
            infos
        )
    }
}
