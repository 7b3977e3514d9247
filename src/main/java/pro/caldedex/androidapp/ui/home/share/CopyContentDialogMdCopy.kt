/*
 * Runs as a zero-argument callback: it posts a copy event with the engine, the dialog's content
 * and the "md" format tag, then shows a fixed toast message.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import android.widget.LinearLayout
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.ui.main.CopyMarksInBookmarksEvent
import kotlin.jvm.internal.Lambda
import unnamed.RequestCall
import unnamed.ToastUtils

class CopyContentDialogMdCopy(val engine: SearchEngine, val dialog: CopyContentDialog, val layout: LinearLayout) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Only the "md" tag differs from the html callback, so the event's receiver decides the
        // output format from this tag.
        RequestCall.post(CopyMarksInBookmarksEvent(engine, CopyContentDialog.getContent(dialog), "md"))

        ToastUtils.show(layout.context as Activity, 2131755260)
    }
}
