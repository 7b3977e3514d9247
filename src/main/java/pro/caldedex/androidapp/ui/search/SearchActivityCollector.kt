package pro.caldedex.androidapp.ui.search

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.MainPushHomeList
import pro.caldedex.androidapp.ui.home.container.HomeParam
import unnamed.EventBus
import unnamed.ArchiveResultItem

class SearchActivityCollector(
    private val collector: FlowCollector<Unit>,
    private val activity: SearchActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        // Only an ArchiveResultItem posts the list request and finishes the activity; other values
        // only pass Unit on.
        if (value is ArchiveResultItem) {
            val param = HomeParam(
                activity.binding().searchInput.editableText?.toString() ?: "",
                18,
                activity.binding().searchInput.editableText?.toString() ?: ""
            )
            EventBus.post(MainPushHomeList(param))
            activity.finish()
        }
        // Reached for every value, including after finish().
        collector.emit(Unit)
    }
}
