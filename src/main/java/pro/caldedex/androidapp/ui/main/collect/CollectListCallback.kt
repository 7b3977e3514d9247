/*
 * Handles a list response for the collect screen: a null response is ignored, code 200 hands the
 * payload list to the listener, and any other code shows that code's status message.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData

import pro.caldedex.androidapp.constants.Status

import unnamed.CollectListLoader
import unnamed.MessageUtils

class CollectListCallback(private val target: CollectListLoader.Listener) : (ResponseData?) -> Unit {
    override fun invoke(data: ResponseData?) {
        if (data == null) {
            return
        }

        val code = data.getCode()
        when (code) {
            200 -> {
                // A null payload also ends the call without notice.
                val datas = data.getData() as List<*>? ?: return
                target.applyList(datas)
            }
            else -> {
                MessageUtils.show(Status.getExpMsg(code))
            }
        }
    }
}
