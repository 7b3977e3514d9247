/*
 * Holds home-screen state plus two static helpers: one intersects lists of search engines, the
 * other handles a search-engine response. The response path dismisses loading and clears the
 * model's engine list, then loads engines on the IO dispatcher. Back in the view-model scope, it
 * stamps, archives and wraps each non-archiving engine, then refreshes and publishes the visible
 * list. The lateinit fields must be assigned before they are read.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArchiveService
import unnamed.CollectionJoiner
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.TimeStampFormatter

class HomeViewModel : BaseViewModel<HomeNavigator?>() {
    lateinit var items: List<Vistable>
    lateinit var archiveObservable: ObservableField<Boolean>
    lateinit var editMode: ObservableField<Boolean>
    /**
     * Exposed to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var allArticleSearch = false

    companion object {
        // Keeps only the engines that are contained in every given list.
        @JvmStatic
        fun intersectEngines(engineLists: List<List<SearchEngineWithExtras?>>): ArrayList<SearchEngineWithExtras?> {
            val ret = arrayListOf<SearchEngineWithExtras?>()
            var engines = CollectionJoiner.join(engineLists)
            if (engines == null) {
                engines = arrayListOf()
            }
            // With a single list, the joined engines are returned unfiltered.
            if (engineLists.size == 1) {
                ret.addAll(engines)
                return ret
            }

            for (engine in engines) {
                // For example, with lists [A, B] and [B, C], only B passes this check.
                val valid = engineLists.isEmpty() || engineLists.all { lst ->
                    lst.contains(engine)
                }
                if (valid) ret.add(engine)
            }
            return ret
        }

        @JvmStatic
        fun handleSearchEngineResponse(model: HomeViewModel, response: ResponseData<List<SearchEngine>>?) {
            // Loading is dismissed before any check, so it also closes for a null or failed
            // response; a null navigator throws here.
            model.navigator!!.dismissLoading()
            if (null == response) return
            if (200 == response.code) {
                // A 200 response without data returns before the list is cleared.
                val engines = response.data ?: return
                model.searchEngines.clear()
                model.viewModelScope.launch {
                    // Loading runs on the IO dispatcher, and the loop below resumes in the
                    // view-model scope's context.
                    val result = withContext(Dispatchers.IO) {
                        loadAiSearchEngines(model, engines)
                    }
                    for (engine in result) {
                        if (!engine.isArchiving) {
                            engine.createTimeStamp = TimeStampFormatter.format(engine.createTime,
                                "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                            engine.updateTimeStamp = TimeStampFormatter.format(engine.updateTime,
                                "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
                            ArchiveService.get().archive(engine)
                            model.searchEngines.add(SearchEngineWithExtras(engine, engine.tags))
                        }
                    }
                    refreshEngines(model)
                    // Published once per response, after the loop and refreshEngines.
                    model.vistableListLiveData.value = model.vistableList
                }
            } else {
                // Any non-200 code shows the response message instead.
                ErrorMessageHandler.show(response.message)
            }
        }
    }
}
