/*
 * Writes an InsightGenResult to the database: the card summary always, then, only when AI marks
 * exist, the marks, one engine cross reference per mark and a mark update event.
 */
package unnamed

import com.caldedex.data.entity.SearchEngineMarkCrossRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import pro.caldedex.androidapp.data.InsightGenResult
import pro.caldedex.androidapp.data.MarkUpdateEvent

internal class AiMarksSyncCoroutine(private val result: InsightGenResult) {
    /**
     * Returns null when aiMarks is null; otherwise returns the value of MarkEventBus.post.
     */
    suspend operator fun CoroutineScope.invoke(): Job? {
        // 更新摘要
        AppDatabaseHolder.database.markDao().updateSummary(result.cardSummary)

        // 收藏关联
        return result.aiMarks?.let { marks ->
            AppDatabaseHolder.database.markDao().insertAll(marks)
            AppDatabaseHolder.database.getSearchEngineMarkDao().insertAll(
                marks.map { SearchEngineMarkCrossRef(it.engineID, it.markID) }
            )
            MarkEventBus.post(MarkUpdateEvent(null))
        }
    }
}
