package pro.caldedex.androidapp.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the filter header of [activity] for each upstream list and emits
 * Unit, or null when no filter is set.
 */
class HomeActivityMappedCollector(
    private val downstream: FlowCollector<Unit?>,
    private val activity: HomeActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // Throws ClassCastException when upstream emits anything but a List. The list's contents
        // are never read.
        it as List<*>
        return downstream.emit(
            activity.filterAll?.let { filterAll ->
                filterAll.typeBean?.takeIf { typeBean -> typeBean.isArchive }
                    ?.let { typeBean ->
                        activity.binding.filterIcon.isSelected = true
                        activity.binding.filterText.isSelected = true
                        activity.binding.filterText.text = activity.getResString(2131755507)
                    } ?: activity.updateFilterTypeView(
                    filterAll.typeBean,
                )
                // Unit is emitted whenever filterAll is set, whichever branch ran. Only a
                // non-archive or null typeBean reaches updateFilterTypeView.
                Unit
            },
        )
    }
}
