/*
 * Works like the html callback but posts the engine-list copy request in md format, then shows a
 * success toast.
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

class CopyContentDialog12(
    val engineList: List<SearchEngine>,
    val thisCopyList: LinearLayout
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The format string is the only thing that differs among the three CopyBookmarksEvent
        // callbacks.
        RequestCall.eventBus.post(CopyBookmarksEvent(engineList, "md"))
        ToastUtils.show(thisCopyList.context as Activity, R.string.copy_success)
    }
}
