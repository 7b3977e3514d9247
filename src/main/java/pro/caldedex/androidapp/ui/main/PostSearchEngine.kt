package pro.caldedex.androidapp.ui.main

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.LinkName
import unnamed.DateUtils
import unnamed.JsonUtils
import unnamed.Logger3
import unnamed.SearchView
import unnamed.ToastUtils
import unnamed.TreeNode

suspend fun postSearchEngine(
    viewModel: MainViewModel,
    group: GroupBean?,
    labels: List<TreeNode>?,
    content: String,
) {
    // A group with an empty id has to get a server id before posting. If that fetch fails, the
    // search fails with a toast and nothing is posted.
    if (group != null && group.groupId.isEmpty()) {
        val uiState = viewModel.uiState
        val result = uiState.fetchGroupId2(group)
        if (!result.state.success || result.data == null) {
            with(viewModel.navigator as SearchView) {
                ToastUtils.showToast(context, R.string.search_fail)
            }
            return
        }

        withContext(Dispatchers.IO) {
            viewModel.uiState.fetchGroupIdForResult(result)
        }
        // This writes the id into the caller's bean, so later searches on the same group skip the
        // fetch.
        group.groupId = (result.data as GroupBean).groupId
    }

    val map = HashMap<String, Any>()
    // With no group, the search goes to the inbox.
    map["groupId"] = group?.groupId ?: viewModel.dataManager.inboxId
    // Null labels leave the key out, but an empty list still sends an empty array.
    labels?.map { LinkName.toLink(it) }?.let {
        map["linkedTagNames"] = JsonUtils.toJsonArray(it)
    }
    map["type"] = 2
    map["content"] = content

    // Errors here are only logged and no toast is shown.
    viewModel.compositeDisposable.add(
        viewModel.dataManager.postSearchEngineNew(map).subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(viewModel.schedulerProvider.io()).subscribe({ data: Any? ->
                handleResponse(viewModel, data as ResponseData<*>?)
                }, { throwable: Throwable ->
                    Logger3.logError(throwable.message)
                })
    )
}

private fun handleResponse(
    viewModel: MainViewModel,
    response: ResponseData<*>?
) {
    if (response == null) return

    val code = response.code
    if (200 == code) {
        // A 200 response with null data ends silently.
        val searchEngine = response.data as SearchEngine? ?: return
        searchEngine.createTimeStamp =
            DateUtils.formatDate(searchEngine.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
        searchEngine.updateTimeStamp =
            DateUtils.formatDate(searchEngine.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
        MainViewModel.handleSearchEngineResponse(viewModel, searchEngine)
        return
    }

    if (-3021 == code) { // no records.
        with(viewModel.navigator as SearchView) {
            ToastUtils.showToast(context, R.string.there_is_no_result)
        }
        return
    }

    with(viewModel.navigator as SearchView) {
        ToastUtils.showToast(context, R.string.search_fail)
    }
}
