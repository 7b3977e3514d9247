/*
 * Deletes a stored mark on the IO dispatcher, posts a MarkDeleteEvent, then shows a tip only for
 * AI marks.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.entity.Mark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.MarkDeleteEvent
import unnamed.ArticleActionListener
import unnamed.AppDatabaseHolder
import unnamed.EventBusHelper
import unnamed.ToastUtils

suspend fun ArticleFragmentViewModel.deleteMark(markId: String) {
    // Loaded before the delete, so isAIMark can still be read after the row is gone.
    val mark = withContext(Dispatchers.IO) { AppDatabaseHolder.database.markDao.queryMark(markId) }
    withContext(Dispatchers.IO) {
        AppDatabaseHolder.database.markDao.deleteMark(markId)
    }
    EventBusHelper.post(MarkDeleteEvent(Mark(sourceResult, markId)))
    if (mark.isAIMark) {
        // Requires navigator to be an ArticleActionListener, or this cast throws.
        ToastUtils.showResToast((navigator as ArticleActionListener).activity, R.string.mark_delete_tips)
    }
}
