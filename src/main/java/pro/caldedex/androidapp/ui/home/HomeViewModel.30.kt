/*
 * Backs a home screen list: it removes search-engine rows in edit mode, loads and deletes marks,
 * builds a title for the selected cards, archives search engines and loads tags. Each data call
 * runs on the io scheduler and is added to compositeDisposable, so all can be disposed together.
 * Results come back on the ui scheduler, except for mark deletion.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import unnamed.EngineListItem
import unnamed.HomeNavigator
import unnamed.MarkIdHolder
import unnamed.ResourceUtils
import unnamed.TagApi

class HomeViewModel : BaseViewModel<HomeNavigator> {

    lateinit var vistables: MutableList<Vistable>
    var count: Int = 0
    var archiveStatus: Boolean = false
    /**
     * Must hold a non-null value before removeSearchEngineItem runs, because it is read with !!.
     */
    lateinit var editMode: ObservableField<Boolean?>
    lateinit var archiveObservable: ObservableField<Boolean?>

    /**
     * 删除搜索引擎
     * @param mSearchEngine 搜索引擎实体类
     */
    fun removeSearchEngineItem(mSearchEngine: SearchEngine) {
        //如果没处于编辑操作，则直接返回
        if (!editMode.get()!!) {
            return
        }
        // The size is read once. This is safe only because the loop returns right after its one
        // removal, so no index is used after the list shrinks.
        val size = items.size
        for (i in 0 until size) {
            val vistable = items[i]
            if (vistable is EngineListItem) {
                // Compares the row's engineId with userSearchEngineID. Only the first matching row
                // is removed.
                if (vistable.engineId!! == mSearchEngine.userSearchEngineID) {
                    items.removeAt(i)
                    // Only the single row at i was removed, so the range is (i, 1).
                    navigator!!.notifyItemRangeRemoved(i, 1)
                    return
                }
            }
        }
    }

    /**
     * 加载卡片列表
     */
    fun loadMarks() {
        compositeDisposable.add(dataManager.getMarkList(page)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list -> onItemsLoaded(this, list) },
                        { throwable -> logTagError(throwable) })
        )
    }

    /**
     * 删除Mark
     * @param mMark
     * @param position
     */
    fun deleteMark(mMark: Mark, position: Int) {
        val holder = MarkIdHolder()
        holder.markID = mMark.markID
        // A null or blank id returns before any request is built.
        if (holder.markID == null || holder.markID!!.isBlank()) return
        val headers = HashMap<String, Any>()
        // Both subscribeOn and observeOn use io, so onMarkDeleted runs off the ui thread.
        compositeDisposable.add(dataManager.markDelete(headers, holder.markID!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ responseData ->
                    onMarkDeleted(this, holder, mMark, position, responseData)
                }, { throwable -> onErrorMessage(this, throwable) })
        )
    }

    /**
     * 显示选中的Mark数量的信息
     */
    fun showSelectedMarksMessage(cardIds: String?) {
        selectedCardIds = cardIds
        // A null cardIds gives an empty title. The !! below means cardIds must be non-null
        // whenever filterType is 19.
        selectedTitle = cardIds ?: ""
        if (filterType == 19) {
            // Blank pieces are dropped. For example, "#a#b#" splits to "", "a", "b" and "", which
            // leaves 2 tags and so takes the count format with 2. "#a#" leaves 1 tag, and the
            // title shows "a".
            val tags = cardIds!!.split("#").filter { tag -> !tag.isBlank() }
            val size = tags.size
            selectedTitle = if (size == 1) {
                String.format(ResourceUtils.getString(2131756070),
                        cardIds.removePrefix("#").removeSuffix("#").trim())
            } else {
                String.format(ResourceUtils.getString(2131756071), size)
            }
        }
        // Runs after selectedTitle is set, so the refresh sees the new title.
        refreshItems()

    }


    /**
     * 更新 归档搜索引擎
     * @param data
     */
    fun updateArchiveSearchEngines(data: List<SearchEngineIdBean>?, archive: Boolean) {
        // A null or empty list sends no request.
        if (data == null || data.isEmpty()) return
        val searchEngineIds = ArrayList<String>()
        for (item in data) {
            searchEngineIds.add(item.userSearchEngineID)
        }
        compositeDisposable.add(
                dataManager.updateSearchEngineForArchive(searchEngineIds, archive)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ applyDarkMode(it) },
                                { throwable -> onFailure(this, throwable) })
        )


    }


    /**
     * 加载搜索引擎
     */
    fun loadSearchEngines() {
        // The lambda passed to loadTags handles the no-tag-data case. The stream's value is passed
        // to publishState as needLoadMore.
        compositeDisposable.add(TagApi.loadTags { vu -> onNoTagDataLoaded(this, vu) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ needLoadMore -> publishState(this, needLoadMore) },
                        { throwable -> logLoadError(throwable) }))
    }
}
