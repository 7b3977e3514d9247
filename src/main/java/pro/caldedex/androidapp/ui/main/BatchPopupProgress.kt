/*
 * Records one finished batch item by bumping the shared atomic counter and setting the popup's
 * percentage, then hands off to MainActivity.showBatchPopup once the count reaches total. The
 * popup reference must be set before the first call.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.bean.WebInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import pro.caldedex.androidapp.R
import unnamed.BatchTask

/**
 * Counts one more finished item, updates the batch popup's progress and,
 * once all items are done, hands everything on to [MainActivity.showBatchPopup].
 */
internal inline fun updateBatchPopup(
    cancelled: BooleanRef,
    finished: AtomicInteger,
    batchPopupRef: ObjectRef<ProgressPopup>,
    total: Int,
    activity: MainActivity,
    task: BatchTask,
    originals: List<OriginalInfo>,
    namesLabel: String,
    infos: Array<WebInfo>,
) {
    // Cancelled batches skip counting and popup updates.
    if (cancelled.element) return
    val finishedCount = finished.incrementAndGet() // 自增后的实际独一无二的值
    (batchPopupRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property batchPopup has not been initialized"))
        .setProgress(finishedCount * 100 / total)
    // Integer division gives 33, 66 and 100 for a total of 3; a lone item gets no count message.
    if (total > 1) {
        (batchPopupRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property batchPopup has not been initialized"))
            .setMessage(activity.getString(R.string.progress, finishedCount, total))
    }
    // Only the caller whose increment equals total finishes the batch.
    if (finishedCount == total) {
        MainActivity.showBatchPopup(
            cancelled,
            task,
            batchPopupRef,
            originals,
            activity,
            namesLabel,
            infos,
        )
    }
}
