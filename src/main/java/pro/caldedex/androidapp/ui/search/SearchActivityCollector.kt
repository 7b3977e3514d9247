/*
 * Turns any value flow into a Unit flow for the search screen. Every value reaches the wrapped
 * collector as Unit, and a SearchArchiveViewModel row first posts the typed search text as a
 * home-list request and closes the activity.
 */
package pro.caldedex.androidapp.ui.search

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.MainPushHomeList
import pro.caldedex.androidapp.ui.home.container.HomeParam
import unnamed.EventBus
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel

class SearchActivityCollector(
    private val collector: FlowCollector<Unit>,
    private val activity: SearchActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        // Only a SearchArchiveViewModel row posts the list request and finishes the activity; other values
        // only pass Unit on.
        if (value is SearchArchiveViewModel) {
            // Both text arguments read the same edit text, and a null editable gives an empty
            // string.
            val param = HomeParam(
                activity.binding.searchEditText.editableText?.toString() ?: "",
                Consts.HOME_DATA_TYPE_SEARCH_ARCHIVE,
                activity.binding.searchEditText.editableText?.toString() ?: ""
            )
            EventBus.post(MainPushHomeList(param))
            activity.finish()
        }
        collector.emit(Unit)
    }
}
