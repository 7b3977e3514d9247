/*
 * Backs the history search screen with two observable lists of row view models and a LiveData that
 * exposes whichever list is shown. loadAllHistory starts the default list by adding up to three
 * stored history entries, then chains into loadRecentlyVisit, which appends recent visits and
 * bookmarks and publishes the list. loadRelateVisit rebuilds the suggestions list for a typed
 * keyword and publishes it instead, and refresh switches the LiveData back to the default list.
 * Every data call runs on the io scheduler, delivers on the ui scheduler and is held in
 * compositeDisposable; all rows share one click listener that forwards to the navigator or deletes
 * a history entry.
 */
package pro.caldedex.androidapp.ui.historysync.search

import pro.caldedex.androidapp.utils.ResourceUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.RecentlyVisitBean
import com.caldedex.data.entity.SearchHistory
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.recycler.viewmodel.HistoryItemViewModel
import pro.caldedex.androidapp.recycler.viewmodel.RecentVisitViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchDefaultTitleViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel
import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel
import unnamed.Logger
import unnamed.ToastUtils

class HistorySearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<HistorySearchNavigator>(dataManager, schedulerProvider) {
    /**
     * Default rows shown before any keyword is typed; it is filled in two stages, history first
     * and then recent visits and bookmarks.
     */
    var items: ObservableList<Any> =
        ObservableArrayList()
    /**
     * Rows for the current keyword; loadRelateVisit clears and rebuilds it on each response.
     */
    var suggestions: ObservableList<Any> =
        ObservableArrayList()
    /**
     * Holds the list the screen should render, either items or suggestions, so observers switch
     * between the two by reference.
     */
    val liveData = MutableLiveData<List<Any>>()
    /**
     * Builds the first part of the default list and then triggers the second part, so the history
     * rows always come before the recent-visit rows.
     */
    fun loadAllHistory() {
        compositeDisposable.add(
            dataManager.allHistory
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: List<SearchHistory?> ->
                    if (result.isNotEmpty()) {
                        // The title row is added only when there is at least one history entry, so
                        // an empty history adds no rows at all.
                        items.add(
                            SearchDefaultTitleViewModel(
                                ResourceUtils.getString(
                                    R.string.history_search_view_model_text
                                )
                            )
                        )
                        val size = result.size
                        // Caps history at three rows; for example, five stored entries give a
                        // title plus entries 0, 1 and 2.
                        for (i in 0 until size.coerceAtMost(3)) {
                            items.add(HistoryItemViewModel(result[i], itemClickListener))
                        }
                    }
                    // Called only from the success path, so if loading history fails, recent
                    // visits are not loaded and items is never published.
                    loadRecentlyVisit()
                }) { throwable: Throwable -> Logger.logError(throwable.message) })
    }

    // Saves the keyword to the search history.
    fun insertKeyword(keyWord: String) {
        // The Boolean result is ignored; success is only logged and failure is only logged through
        // Logger.
        compositeDisposable.add(
            dataManager.insertSearchHistory(keyWord)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ _: Boolean? -> Log.e("HistorySearchVM", "insert key = $keyWord") }
                ) { throwable: Throwable -> Logger.logError(throwable.message) }
        )
    }

    /**
     * Rebuilds suggestions for one keyword in a fixed order: the all-results row, related visits,
     * bookmarks, then the search title and the two search-type rows.
     */
    fun loadRelateVisit(keyword: String) {
        compositeDisposable.add(
            dataManager.getRelateVisit(keyword)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: RecentlyVisitBean ->
                        suggestions.clear()
                        // The all-results row is added even when the response has no content and
                        // no bookmarks.
                        suggestions.add(SearchAllResultViewModel(itemClickListener))
                        // A null or empty content list adds neither its title nor any rows.
                        response.content?.let {
                            if (it.isNotEmpty()) {
                                suggestions.add(
                                    SearchDefaultTitleViewModel(
                                        ResourceUtils.getString(
                                            R.string.search_rencent_related_keyword
                                        )
                                    )
                                )
                                // Unlike the default list, related visits are not capped, and each
                                // row also receives the keyword.
                                for (i in 0 until it.size) {
                                    suggestions.add(RecentVisitViewModel(it[i], keyword, itemClickListener))
                                }
                            }
                        }
                        // Same rule as content: the bookmark title appears only when at least one
                        // bookmark is present.
                        response.bookmark?.let {
                            if (it.isNotEmpty()) {
                                suggestions.add(
                                    SearchDefaultTitleViewModel(
                                        ResourceUtils.getString(
                                            R.string.search_engine_bookmark
                                        )
                                    )
                                )
                                for (i in 0 until it.size) {
                                    suggestions.add(SearchEngineViewModel(it[i], keyword, itemClickListener))
                                }
                            }
                        }
                        // These three rows end every suggestions list whatever the response holds.
                        suggestions.add(SearchDefaultTitleViewModel(ResourceUtils.getString(R.string.search_title)))
                        suggestions.add(SearchAllViewModel(itemClickListener))
                        suggestions.add(SearchMarkViewModel(itemClickListener))
                        // Publishing the suggestions list replaces the default list on screen
                        // until refresh is called.
                        liveData.value = suggestions
                    }
                ) { throwable: Throwable -> Logger.logError(throwable.message) })
    }

    /**
     * Points the LiveData back at the default list without reloading it.
     */
    fun refresh() {
        liveData.value = items
    }

    //获取最近访问数据
    fun loadRecentlyVisit() {
        // Second stage of the default list; appends after the history rows and publishes items
        // only on a 200 response carrying data.
        compositeDisposable.add(
            dataManager.recentlyVisit()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: ResponseData<RecentlyVisitBean>? ->
                        if (response == null) {
                            // A null response ends the callback silently, leaving items
                            // unpublished.
                            return@subscribe
                        }
                        // Any other code shows an error toast with the message that Status maps
                        // from that code, and nothing is published.
                        if (200 == response.code) {
                            val result: RecentlyVisitBean =
                                ((response.data as RecentlyVisitBean?) ?: return@subscribe)
                            result?.content?.let {
                                if (it.isNotEmpty()) {
                                    items.add(
                                        SearchDefaultTitleViewModel(
                                            ResourceUtils.getString(
                                                R.string.search_recent_type1
                                            )
                                        )
                                    )
                                    val size = it.size
                                    // Caps recent visits at six rows; ten visits give six rows
                                    // after the title.
                                    for (i in 0 until size.coerceAtMost(6)) {
                                        items.add(RecentVisitViewModel(it[i], itemClickListener))
                                    }
                                }
                            }
                            result?.bookmark?.let {
                                if (it.isNotEmpty()) {
                                    items.add(
                                        SearchDefaultTitleViewModel(
                                            ResourceUtils.getString(
                                                R.string.search_engine_subscription
                                            )
                                        )
                                    )
                                    val size = it.size
                                    // Caps bookmarks at ten rows.
                                    for (i in 0 until size.coerceAtMost(10)) {
                                        items.add(SearchEngineViewModel(it[i], itemClickListener))
                                    }
                                }
                            }
                            // Published even if both sections were empty, in which case only any
                            // history rows already in items appear.
                            liveData.value = items
                        } else {
                            ToastUtils.showError(Status.getExpMsg(response.code))
                        }
                    }
                ) { throwable: Throwable? ->
                    navigator!!.finishLoading()
                    Logger.logError(throwable?.message)
                })
    }

    /**
     * Removes the entry from storage only; the row already in items is left as it is.
     */
    fun deleteSearchHistory(his: SearchHistory?) {
        compositeDisposable.add(
            dataManager.deleteSearchHistory(his)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ _: Boolean? -> Log.e("HistorySearchVM", "deleteSearchHistory") }
                ) { throwable: Throwable -> Logger.logError(throwable.message) }
        )
    }

    /**
     * Shared by every row built in this class; whole-row clicks go to clickVistable and clicks on
     * a child view go to clickItemVistable.
     */
    val itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickVistable(vistable: Vistable, position: Int) {
            val isRenCent = vistable is HistoryItemViewModel
            if (isRenCent) {
                // Clicking a history row copies its name into the search field instead of
                // searching directly.
                navigator!!.setSearchKey((vistable as HistoryItemViewModel).name.get())
            } else if (vistable is SearchAllResultViewModel) {
                // Each search-type row maps to its own navigator action; other row types, such as
                // recent visits and bookmarks, fall through with no action here.
                navigator!!.searchAllResult()
            } else if (vistable is SearchAllViewModel) {
                navigator!!.searchArcicleResult()
            } else if (vistable is SearchMarkViewModel) {
                navigator!!.searchMarkResult()
            } else if (isRenCent) {
                navigator!!.searchHistoryResult((vistable as HistoryItemViewModel).name.get())
            }
        }

        override fun clickItemVistable(vistable: Vistable, v: View, position: Int) {
            if (vistable is HistoryItemViewModel) {
                // Only history rows react to a child-view click, and the reaction is deletion of
                // that stored entry.
                deleteSearchHistory(vistable.history)
            }
        }
    }
}
