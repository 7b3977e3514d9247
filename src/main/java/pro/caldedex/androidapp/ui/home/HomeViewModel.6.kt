/*
 * Turns the selected type entries of a filter bean into a comma-separated id string and sets it as
 * the filters of an Aisearch before passing that search to handleAisearch. With a filter bean
 * given, its selections are combined with currentGroup2. Without one, the stored bean's selections
 * become currentGroup2 and its selection resets to the ALL entry alone. Errors become a toast plus
 * a log entry.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.data.FilterType
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.ToastUtils

class HomeViewModel :
    BaseViewModel<HomeNavigator>() {

    val refreshing = ObservableField<Boolean>()

    fun applySearchFilters(filters: FilterAllBean?, aisearch: Aisearch) {
        currentSearchName = aisearch.name
        navigator!!.showProgress()
        if (filters != null) {
            // Selected types 3 and 7 give "3,7"; with none selected the string is empty.
            val typeList = filters.typeBean.typeBeanList.filter { it.isSelected }
                .joinToString(",") { it.typeId.toString() }
            // When the stored group is the ALL id, the new type list replaces it.
            if (currentGroup2 == FilterType.ALL.id.toString()) {
                aisearch.filters = typeList
            } else {
                if (typeList == FilterType.ALL.id.toString()) {
                    aisearch.filters = currentGroup2
                } else {
                    // Merge the current group ids with the newly selected type ids
                    val filters = currentGroup2.split(",") + typeList.split(",")
                    val joined = filters.joinToString(",")
                    aisearch.filters = if (joined.isEmpty()) "-2" else joined
                }
            }
        } else {
            val typeList = (filterAllBean.typeBean.typeBeanList.filter { it.isSelected }
                .joinToString(",") { it.typeId.toString() })
            currentGroup2 = typeList
            // An empty selection is stored as the ALL id instead of an empty string.
            if (currentGroup2.isEmpty()) {
                currentGroup2 = FilterType.ALL.id.toString()
            }
            // Afterwards only the ALL entry stays selected.
            filterAllBean.typeBean.typeBeanList.forEach {
                it.isSelected = it.typeId == FilterType.ALL.id
            }
        }
        engineTypeList.value = filterAllBean.typeBean.typeBeanList
        handleAisearch(aisearch)
    }

    var items: MutableList<Vistable> = mutableListOf()

    fun onSearchError(e: Throwable) {
        ToastUtils.show(navigator!!.context, R.string.category_syn_fail)
        // The logged message may be null.
        ErrorLogger.log(e.message)
    }

}
