/*
 * Saves an optional edited summary and an optional list of marks. Before each item is written
 * through the database DAOs, its timestamps are recomputed from its time strings, and an update
 * event is posted for it after the write. It then reloads the search engine with extras for the
 * view model's engine id and returns it.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.data.entity.Summary
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.SummaryUpdateEvent
import pro.caldedex.androidapp.utils.TimeUtil

/**
 * Either input may be null, and a null summary or mark list is skipped.
 */
class SummaryMarkUpdater(
    private val summary: Summary?,
    private val marks: List<Mark>?,
    private val viewModel: SummaryDetailViewModel
) {
    fun run(): SearchEngineWithExtras? {
        if (summary != null) {
            // Rebuilds the timestamps from the time strings before saving, so both stored
            // forms agree.
            summary.updateTimeStamp =
                TimeUtil.dataToTimestamp(summary.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            summary.createTimeStamp =
                TimeUtil.dataToTimestamp(summary.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

            val db = AppDatabaseHolder.getDatabase()
            db.summaryDao().updateSummary(summary)
            EventBus.post(SummaryUpdateEvent(summary))
        }
        if (marks != null) {
            // For each mark, the cross-reference row linking mark.engineID to mark.markID is
            // inserted before the mark itself, and the event is posted only after both writes.
            for (mark in marks) {
                mark.updateTimeStamp =
                    TimeUtil.dataToTimestamp(mark.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                mark.createTimeStamp =
                    TimeUtil.dataToTimestamp(mark.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

                AppDatabaseHolder.getDatabase().searchEngineMarkCrossRefDao().insert(
                    SearchEngineMarkCrossRef(
                        mark.engineID,
                        mark.markID
                    )
                )
                AppDatabaseHolder.getDatabase().markDao().insert(mark)
                EventBus.post(MarkUpdateEvent(mark))
            }
        }
        // This runs even when both inputs are null, so the engine is always reloaded.
        return AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineWithExtrasById(viewModel.getEngineId())
    }
}
