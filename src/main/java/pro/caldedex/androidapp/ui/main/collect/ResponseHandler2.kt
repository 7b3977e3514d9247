/*
 * Handles a response: on code 200 its data list goes to the ListLoader callback, otherwise the
 * status message for that code is shown, and a null response is ignored.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import pro.caldedex.androidapp.constants.Status
import unnamed.ListLoader
import unnamed.MessageHelper

internal class ResponseHandler2(private val callback: ListLoader.Callback) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A non-null argument that is not ResponseData throws ClassCastException.
        handleResponse(p1 as ResponseData<*>?)
    }

    private fun handleResponse(it: ResponseData<*>?) {
        it?.let {
            if (200 == it.code) {
                (it.data as List<*>?)?.let(callback::onItemsLoaded)
            } else {
                MessageHelper.showMessage(Status.getExpMsg(it.code))
            }
        }
    }
}
