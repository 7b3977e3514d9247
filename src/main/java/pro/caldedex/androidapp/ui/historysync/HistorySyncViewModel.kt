/*
 * Loads search engines page by page and turns each one into a row view model in a bindable list.
 * loadData and loadMore both call fetchSearchEngines, which requests the current page on the io
 * scheduler and passes the reply to handleResponse on the ui scheduler. handleResponse appends
 * rows, publishes the list, updates the empty flag and advances the page. The isLoading flag
 * blocks overlapping requests.
 */
package pro.caldedex.androidapp.ui.historysync

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.rx.SchedulerProvider
import unnamed.Logger
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel

class HistorySyncViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any?>(dataManager, schedulerProvider) {


    private val engineList: MutableList<SearchEngine> = mutableListOf()
    var isLoading: Boolean = false
        private set
    /**
     * Starts at 1 and goes up by one after each code-200 reply with non-null data, even when that
     * list is empty.
     */
    private var page: Int = 1
    /**
     * Set to false by an empty code-200 page and to true by a page that has items.
     */
    var hasMore = false
    val emptyState = ObservableField<Boolean>().apply { set(false) }
    var visitItems: ObservableList<Vistable> = ObservableArrayList()

    val liveData: MutableLiveData<ObservableList<Vistable>> = MutableLiveData()

    var itemClickListener: VistableOnclickListener = object : VistableOnclickListener {
        override fun clickItemVistable(vistable: Vistable, view: View, id: Int) {
            // 点击事件
        }

        override fun clickVistable(vistable: Vistable, id: Int) {
            // 点击事件

        }
    }

    //上拉加载
    fun loadMore() {
        fetchSearchEngines()
    }

    fun loadData() {
        fetchSearchEngines()
    }

    private fun handleResponse(response: ResponseData<List<SearchEngine>>) {
        if (200 == response.code) {
            // Null data stops handling here, so page, hasMore and emptyState keep their old
            // values.
            val data = response.data as List<SearchEngine>? ?: return
            engineList.addAll(data)
            if (data.isNotEmpty()) {
                for (item in data) {
                    visitItems.add(
                        SearchEngineViewModel(item, itemClickListener)
                    )
                }
                // The same list instance is set again, so observers get it again after each
                // non-empty page.
                liveData.value = visitItems
            }
            // Runs for empty pages too, so an empty first reply shows the empty state.
            emptyState.set(visitItems.isEmpty())

            page++
            hasMore = data.isNotEmpty()
        }
    }

    private fun fetchSearchEngines() {
        // Skip while a request is still in flight
        if (isLoading) return

        // doFinally clears this after both success and error, so a later call can fetch again.
        isLoading = true

        val query = hashMapOf<String, Any>().apply {
            put("page", page)
        }
        compositeDisposable.add(
            dataManager.getSearchEngineVisitList(query)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { isLoading = false }
                .subscribe(::handleResponse) { error ->
                    Logger.log(error.message)
                }
        )
    }
}
