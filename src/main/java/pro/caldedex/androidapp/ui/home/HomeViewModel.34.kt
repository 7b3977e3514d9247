/*
 * Keeps a home screen's search-engine list in step with mark changes and routes keyword jumps.
 * addMark and removeMark find the first SearchEngineItem whose engineId equals the mark's
 * engineID, change its marks list and count, set its checked flag, then pass that position to the
 * navigator. loadStarSearchEngines fetches starred engines on the io scheduler and handles the
 * result or error on the ui scheduler. It reads archived when called, so set that flag first.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.bean.VisitKeywordBean
import com.caldedex.data.entity.Mark
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import unnamed.HomeNavigator
import unnamed.KeywordChecker
import unnamed.SearchEngineItem

class HomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider?) :
    BaseViewModel<HomeNavigator>(dataManager, schedulerProvider) {
    val archiveObservable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Passed as the second argument to getStarSearchEngine when starred engines are loaded.
     */
    var archived: Boolean = false
    var autoRefresh: Boolean = false

    /**
     * 跳转到访问关键词
     */
    fun openVisitKeyword() {
        // The JSON is parsed only when KeywordChecker reports it as not supported; a null parse
        // result does nothing.
        visitKeywordJson?.let { json ->
            if (!KeywordChecker.isSupportedKeyword(json)) {
                JsonTools.json2BeanObject(json, VisitKeywordBean::class.java)?.let { bean ->
                    when (bean.type) {
                        3 -> {
                            openTagKeyword(bean.id, filterBean)
                        }
                        4 -> {
                            openFolderKeyword(bean.id)
                        }
                        5 -> {
                            openListKeyword(bean.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载标星搜索引擎
     */
    fun loadStarSearchEngines() {
        compositeDisposable.add(
            dataManager.getStarSearchEngine(true, archived)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list -> onStarSearchEnginesLoaded(this, list) },
                    { throwable -> onStarSearchEnginesError(throwable) }
                )
        )
    }

    /**
     * 添加一条Mark
     */
    fun addMark(mark: Mark) {
        items?.let {
            if (it.isEmpty()) {
                return@let
            }
            // Stays -1 when no item matches, so the navigator is not called.
            var index = -1
            for (i in it.indices) {
                val vistable = it[i]
                if (vistable is SearchEngineItem) {
                    if (vistable.engineId().equals(mark.engineID)) {
                        vistable.marks().add(mark)
                        // The !! throws if the count field holds null; for example, a count of 2
                        // becomes 3.
                        vistable.countField().set(vistable.countField().get()!! + 1)
                        vistable.checkedField().set(true)
                        index = i
                        break
                    }
                }
            }
            if (index >= 0) {
                // Only the first matching engine's position is selected.
                navigator!!.setSelected(index, false)
            }
        }
    }

    /**
     * 删除一条Mark后更新计数
     */
    fun removeMark(mark: Mark) {
        items?.let {
            if (it.isEmpty()) {
                return@let
            }
            var index = -1
            for (i in it.indices) {
                val vistable = it[i]
                if (vistable is SearchEngineItem) {
                    if (vistable.engineId().equals(mark.engineID)) {
                        // The count drops by one with no lower bound. The mark is removed from marks().
                        vistable.marks().remove(mark)
                        vistable.countField().set(vistable.countField().get()!! - 1)
                        vistable.checkedField().set(true)
                        index = i
                        break
                    }
                }
            }
            if (index >= 0) {
                // Only the matched row is refreshed rather than the whole list.
                navigator!!.notifyItemChanged(index)
            }
        }
    }
}
