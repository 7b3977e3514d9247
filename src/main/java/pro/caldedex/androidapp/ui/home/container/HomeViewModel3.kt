/*
 * Filters a shared search-engine list on the IO dispatcher, stores the result back in the holder,
 * then stamps each engine, applies its sort key and adds it with its tags to the home model before
 * the model reloads and publishes its items.
 */
package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DateUtils
import unnamed.ObjectHolder
import unnamed.SearchSortUtils

class HomeViewModel3(
    private val holder: ObjectHolder<List<SearchEngine>>,
    private val model: HomeViewModel,
) {
    suspend fun load() {
        // The filtered list replaces the holder's value, so the loop below and any later reader of
        // the holder see only the filtered engines.
        holder.value = withContext(Dispatchers.IO) {
            model.filterList(holder.value)
        }
        // Archived engines are skipped; the rest get parsed timestamps and are collected with their tags
        holder.value.forEach {
            if (!it.isArchiving) {
                it.createTimeStamp = DateUtils.parseToTimeStamp(it.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                it.updateTimeStamp = DateUtils.parseToTimeStamp(it.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                SearchSortUtils.applySortKey(it)
                model.engines.add(SearchEngineWithExtras(it, it.tags))
            }
        }
        // Runs only after every engine from the loop is added, and itemsLive is assigned only once
        // reloadData returns.
        model.reloadData()
        model.itemsLive.value = model.items
    }
}
