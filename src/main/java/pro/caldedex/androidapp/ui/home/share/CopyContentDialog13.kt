/*
 * When invoked, posts a request to copy the engine list in the text format on the shared event
 * bus, then shows a copy-success toast.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import android.widget.LinearLayout
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.main.CopyBookmarksEvent
import kotlin.jvm.internal.Lambda
import unnamed.RequestCall
import unnamed.ToastUtils

class CopyContentDialog13(
    val engineList: List<SearchEngine>,
    val thisCopyList: LinearLayout
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        RequestCall.eventBus.post(CopyBookmarksEvent(engineList, "text"))
        // The list view's context is cast to Activity and must be one.
        ToastUtils.show(thisCopyList.context as Activity, R.string.copy_success)
    }
}
