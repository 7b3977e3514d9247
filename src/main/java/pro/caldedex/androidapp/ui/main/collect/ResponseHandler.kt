/*
 * Routes a ResponseData to the DataSource callback: code 200 passes its payload as a list, and any
 * other code shows a toast built from Status.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import pro.caldedex.androidapp.constants.Status
import unnamed.DataSource
import unnamed.Toaster
import kotlin.jvm.functions.Function1

class ResponseHandler(
    private val callback: DataSource.Callback
) : Function1<ResponseData?, Unit> {

    override fun invoke(data: ResponseData?) {
        // Null responses end here, so neither the callback nor a toast fires.
        if (data == null)
            return
        val code = data.code
        if (200 == code) {
            callback.onSuccess((data.data as List<*>?) ?: emptyList<Any?>())
        } else {
            Toaster.show(Status.getExpMsg(code))
        }
    }

}
