/*
 * A no-argument callback that posts a request to copy one search engine's dialog content, in the
 * text format, on the shared event bus. It then shows a copy-success toast.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import android.widget.LinearLayout
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.main.CopyMarksInBookmarksEvent
import kotlin.jvm.internal.Lambda
import unnamed.RequestCall
import unnamed.ToastUtils

/**
 * Arity 0 passed to Lambda matches the () -> Unit signature.
 */
class CopyContentDialog10(
    val searchEngine: SearchEngine,
    val content: CopyContentDialog,
    val thisCopyList: LinearLayout
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        RequestCall.eventBus.post(CopyMarksInBookmarksEvent(searchEngine, CopyContentDialog.getContent(content), "text"))
        // The list's context must be an Activity, or this cast throws.
        ToastUtils.show(thisCopyList.context as Activity, R.string.copy_success)
    }
}
