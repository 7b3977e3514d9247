/*
 * Predicate that keeps an entry only when its mark's color type is absent from the filter's
 * markColorList.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.bean.MarkWithSearchEngine

import pro.caldedex.androidapp.data.FilterTypeBean

import unnamed.MarkIdHolder

class MarkColorFilter(private val filterType: MarkIdHolder<FilterTypeBean>) :
    (MarkWithSearchEngine) -> Boolean {
    /**
     * The filter type is read on each call, and an empty markColorList keeps every entry.
     */
    override fun invoke(searchEngine: MarkWithSearchEngine): Boolean =
        !filterType.element.markColorList.contains(searchEngine.mark.colorType)
}
