package unnamed

import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngineMarkCrossRef
import com.caldedex.data.entity.Summary
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.data.SummaryUpdateEvent

class SummaryMarkUpdater(
    private val summary: Summary?,
    private val marks: List<Mark>?,
    private val viewModel: SummaryDetailViewModel
) {
    fun run(): SearchEngineWithExtras? {
        if (summary != null) {
            // Rebuilds the string timestamps from the time fields before saving, so both stored
            // forms agree.
            summary.updateTimeStamp =
                AppDateUtils.formatTime(summary.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
            summary.createTimeStamp =
                AppDateUtils.formatTime(summary.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

            val db = AppDatabaseHolder.getDatabase()
            db.summaryDao().updateSummary(summary)
            // Posted only after the database update, so listeners that reload read the saved row.
            AppEventBus.post(SummaryUpdateEvent(summary))
        }
        if (marks != null) {
            for (mark in marks) {
                mark.updateTimeStamp =
                    AppDateUtils.formatTime(mark.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                mark.createTimeStamp =
                    AppDateUtils.formatTime(mark.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")

                // Links the mark to its engine before saving the mark itself.
                AppDatabaseHolder.getDatabase().markDao().insertSearchEngineMarkCrossRef(
                    SearchEngineMarkCrossRef(
                        mark.engineID,
                        mark.markID
                    )
                )
                AppDatabaseHolder.getDatabase().markEntityDao().updateMark(mark)
                AppEventBus.post(MarkUpdateEvent(mark))
            }
        }
        // Runs after every write, so the returned engine reflects the saved summary and marks; it
        // still runs when both inputs are null.
        return AppDatabaseHolder.getDatabase().searchEngineDao().getSearchEngineWithExtrasById(viewModel.getEngineId())
    }
}
