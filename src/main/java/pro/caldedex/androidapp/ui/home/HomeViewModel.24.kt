/*
 * Loads the home screen's item list according to the current view mode and sets the matching
 * refresh or load-more label. applyFilter2 is the entry point: it runs only while items is empty,
 * calls applyInboxGroup first, then dispatches on viewMode through two when blocks whose mode sets
 * do not overlap, so at most one loader runs. The archived flag and its observable mirror,
 * archiveStatus, are turned on by mode 17, and mode 2 reads archived.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import unnamed.HomeNavigator
import unnamed.Res

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    /**
     * Passed by mode 2 to loadSearchEngines. applyFilter2 only ever sets it to true.
     */
    var archived: Boolean = false

    // 所有的数据源的item列表
    var items: MutableList<Vistable> = ArrayList()

    /**
     * Observable copy of archived for data binding. Only mode 17 updates it, together with
     * archived.
     */
    var archiveStatus: ObservableField<Boolean> = ObservableField(false)

    /**
     * Returns at once if items already holds data, so it fills an empty list and never reloads a
     * filled one. A viewMode matching no branch runs only applyInboxGroup, and autoRefresh keeps
     * its old text.
     */
    fun applyFilter2(bean: FilterAllBean) {
        if (items.isNotEmpty()) return
        applyInboxGroup()
        // 按模式去刷新
        when (viewMode) {
            // Modes 9, 10 and 16 take their label from a raw resource id instead of an R constant.
            9 -> {
                loadRecommended()
                autoRefresh.set(Res.text(2131755455))
            }

            10 -> {
                loadMarks()
                autoRefresh.set(Res.text(2131755455))

            }

            16 -> {
                loadAllMarks()
                autoRefresh.set(Res.text(2131755455))

            }
        }

        when (viewMode) {
            1 -> {
                loadGroup(dataManager.getInboxId())
                autoRefresh.set(Res.text(R.string.action_refresh))
            }
            2 -> {
                loadSearchEngines(archived)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }
            3 -> {
                loadStarredSearch()
                autoRefresh.set(Res.text(R.string.action_refresh))

            }
            4 -> {
                loadTodaySearchEngine()
                autoRefresh.set(Res.text(R.string.action_refresh))
            }

            5 -> {
                // bean is used only in this mode.
                selectFilter(bean)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }
            6 -> {
                // Throws NullPointerException if tagName is null; modes 7, 17 and 19 need
                // groupName, archiveLabel and searchQuery non-null in the same way.
                searchTags(tagName!!)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }
            7 -> {
                loadGroup(groupName!!)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }

            8 -> {
                loadSearchEngineList()
                autoRefresh.set(Res.text(R.string.action_refresh))

            }
            11 -> {
                loadSearchEngines(true)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }

            // Modes 12 to 15, 18 and 19 show the load-more label, and the other modes in this
            // block show refresh.
            12 -> {
                handleVisitKeyword()
                autoRefresh.set(Res.text(R.string.action_load_more))
            }
            13,
            15 -> {
                // 如果有历史搜索
                if (viewMode2.getTimeBean().isSearchArticle()) {
                    performSearch()
                } else {
                    loadHomeData()
                }
                autoRefresh.set(Res.text(R.string.action_load_more))
            }

            14 -> {
                loadSearchEngineByKey()
                autoRefresh.set(Res.text(R.string.action_load_more))

            }
            17 -> {
                // Both flags stay true after this, so a later mode-2 load passes true to
                // loadSearchEngines.
                archived = true
                archiveStatus.set(true)
                loadGroup(archiveLabel!!)
                autoRefresh.set(Res.text(R.string.action_refresh))
            }

            18 -> {
                loadSearchEngineByKey()
                autoRefresh.set(Res.text(R.string.action_load_more))

            }

            19 -> {
                searchTags(searchQuery!!)
                autoRefresh.set(Res.text(R.string.action_load_more))
            }
        }
    }

}
