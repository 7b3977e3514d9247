package pro.caldedex.androidapp.ui.home.container

import pro.caldedex.androidapp.ui.home.HomeViewModel
import com.caldedex.data.bean.SearchEngineWithExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.SearchAIDoc
import pro.caldedex.androidapp.ui.home.HomeNavigator

internal suspend fun HomeViewModel.loadSearchResults() {
    searchAIViewModel.searchAIResult.isNullOrEmpty()

    val result: List<SearchAIDoc> = searchAIViewModel.searchAIResult ?: emptyList()

    // 过滤掉search中重复的
    val searchDocs: List<SearchAIDoc> = searchAIViewModel.searchResult ?: emptyList()
    // Keeps only AI results whose id is not in searchResult; with no search results, every AI
    // result is kept.
    val filterList = result.filter {
        var exist = false
        if (searchDocs.isNotEmpty()) {
            exist = searchDocs.any { item ->
                item.id == it.id
            }
        }
        !exist
    }

    if (filterList.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            try {
                HistoryService.instance.getHistoryNotRead(
                    searchAIViewModel.filterOption,
                    doc?.id ?: "",
                    getHistoryExtra(),
                    true,
                    filterList
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 获取doc列表的历史记录
    val searchEngineWithExtras = withContext(Dispatchers.Main) {
        try {
            HistoryService.instance.getHistoryNotRead(
                searchAIViewModel.filterOption,
                doc?.id ?: "",
                getHistoryExtra(),
                false
            )
        } catch (e: Exception) {
            // A failed lookup yields an empty list, which leaves engines empty below.
            e.printStackTrace()
            emptyList<SearchEngineWithExtras>()
        }
    }

    // Cleared first so entries from an earlier load never carry over.
    engines.clear()
    engines.addAll(searchEngineWithExtras ?: emptyList())

    // 如果是编辑模式 把所有数据全部填充进去
    if (isEditing) {
        engines.addAll(allEngines)
    }

    // 去重
    setHistoryItems(engines.distinctBy {
        it.engine.userSearchEngineID
    }.toMutableList())

    reloadData()
    itemsLive.value = items
    (navigator as HomeNavigator?)?.notifyDataChanged()
}
