/*
 * A no-argument callback that posts a request to copy the whole engine list as html on the shared
 * event bus, then shows a success toast.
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

/**
 * Arity 0 given to Lambda matches the () -> Unit signature.
 */
class CopyContentDialog11(
    val engineList: List<SearchEngine>,
    val thisCopyList: LinearLayout
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        RequestCall.eventBus.post(CopyBookmarksEvent(engineList, "html"))
        // Throws ClassCastException unless the list's context is an Activity.
        ToastUtils.show(thisCopyList.context as Activity, R.string.copy_success)
    }
}
