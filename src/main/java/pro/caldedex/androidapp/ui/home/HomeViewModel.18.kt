/*
 * Holds home-screen state and static handlers that take the model as their first argument and
 * apply async results to it. Color-type responses update matching list items and refresh each row
 * through the navigator. Search results are narrowed to selected engines, whose names are then
 * loaded. Errors are logged, and some fall back to the inbox. Several handlers dereference
 * navigator with !!, so they must run only while a navigator is attached.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ServerStatusData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.constants.Status
import unnamed.ColorTypeItem
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.SearchEngineItem
import unnamed.SearchEngineUtils
import unnamed.ToastUtils

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var enabled = false

    var collapsed: ObservableField<Boolean> = ObservableField()

    companion object {

        @JvmStatic
        fun colorTypeHandler(model: HomeViewModel, keyword: String, type: Int, data: ResponseData<*>) {
            if (data.isSuccess) {
                val list = model.vistableList
                // vistableList is null-checked here because it is read again directly inside the
                // loop.
                if (list != null && list.size > 0) {
                    val size = model.vistableList.size
                    for (index in 0 until size) {
                        val item = model.vistableList[index]
                        // Uses a substring test, so every item whose searchName occurs in the
                        // keyword is updated, not just the first one.
                        if (item is ColorTypeItem && keyword.contains(item.searchName)) {
                            item.entity.colorType = type
                            item.update(item.entity)
                            model.navigator!!.refreshItem(index)
                        }
                    }
                }
            } else {
                // On failure, the message comes from the response code and no items are touched.
                ErrorMessageHandler.show(Status.getExpMsg(data.code))
            }
        }

        // 网络状态处理器
        @JvmStatic
        fun onServerStatusHandler(model: HomeViewModel, data: ResponseData<ServerStatusData>?) {
            if (data == null) {
                return
            }
            // Only code 200 continues; a null response or null payload returns without any
            // feedback.
            if (200 != data.code) {
                return
            }

            val statusData = data.data ?: return
            ToastUtils.show(model.navigator!!.context, statusData.cn, 8000)
        }

        @JvmStatic
        fun onSearchResultHandler(model: HomeViewModel, keyword: String, data: List<Any>?) {
            if (data == null) {
                // A null result list opens the inbox instead of loading engines.
                model.openInbox()
                return
            }

            val engines = SearchEngineUtils.fromList(data, "")
            val selectedSearchEngines = arrayListOf<Any>()

            if (model.currentGroup2 == 19) {
                // The keyword is read as '#'-separated tag names, e.g. " a # b #" gives ["a",
                // "b"].
                val splits = keyword.split("#").map {
                    it.trim()
                }.filter { it.isNotEmpty() }

                // 根据标签 split 过滤
                val filteredItems = SearchEngineUtils
                    .flatten(engines)
                    .filter { splits.contains(it.name()) }
                selectedSearchEngines.addAll(filteredItems)
                // Counts must match exactly; a missing tag clears the engines and skips
                // loadSearchEngines.
                if (selectedSearchEngines.size != splits.size) {
                    // 匹配不完整, 匹配项为 0
                    model.setSearchEngines(ArrayList())
                    return
                }
            } else {
                // 搜索引擎匹配
                val foundEntry = SearchEngineUtils.find(engines, keyword)

                // With no match, the selection stays empty and loadSearchEngines receives an empty
                // list.
                if (foundEntry != null) {
                    selectedSearchEngines += foundEntry

                    // 已识别的真实标签关键词
                    val real = (foundEntry.tagWithSearchEngine() as TagWithSearchEngine).tag

                    // 更新归档内容
                    model.setSearchKeyword(real.name)
                    // The keyword is set before the page opens, then the found tag is copied into
                    // the card param and archive data.
                    model.navigator!!.openSearchPage()
                    model.getCreateCardParam().tag = real
                    model.getArchiveData().tagId = real.tagID
                }
            }

            // Each selected engine becomes its own list of names; the cast assumes every element
            // is a SearchEngineItem.
            model.loadSearchEngines(selectedSearchEngines.map {
                val names = arrayListOf<String>()
                SearchEngineUtils.fillNames(it as SearchEngineItem, names)
                names
            })
        }

        @JvmStatic
        fun onNavigateError(model: HomeViewModel, exp: Throwable) {
            // The progress indicator is hidden first so it does not stay visible after a failed
            // navigation.
            model.navigator!!.hideProgress()
            ErrorLogger.log(exp.message)
        }

        @JvmStatic
        fun onLoadError(model: HomeViewModel, exp: Throwable) {
            ErrorLogger.log(exp.message)
            // Load errors fall back to the inbox, like a null search result.
            model.openInbox()
        }
    }
}
