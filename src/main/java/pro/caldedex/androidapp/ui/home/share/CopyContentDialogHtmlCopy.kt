/*
 * Runs as a zero-argument callback: it posts a copy event with the engine, the dialog's content
 * and the "html" format tag, then shows a fixed toast message.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import android.widget.LinearLayout
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.ui.main.CopyMarksInBookmarksEvent
import kotlin.jvm.internal.Lambda
import unnamed.RequestCall
import unnamed.ToastUtils

class CopyContentDialogHtmlCopy(val engine: SearchEngine, val dialog: CopyContentDialog, val layout: LinearLayout) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        RequestCall.post(CopyMarksInBookmarksEvent(engine, CopyContentDialog.getContent(dialog), "html"))

        // The layout's context must be an Activity, or the cast throws ClassCastException after
        // the event has already been posted.
        ToastUtils.show(layout.context as Activity, 2131755260)
    }
}
