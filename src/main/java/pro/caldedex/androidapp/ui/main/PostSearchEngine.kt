/*
 * Posts a new search engine entry to a group or the inbox, first creating the group on the server
 * when it has no id yet. postSearchEngine does the group creation on Dispatchers.IO and stops with
 * a failure toast if that fails. It then builds the request map and subscribes on the IO
 * scheduler, passing the result to handleResponse on the UI scheduler. handleResponse fills in
 * timestamps and hands the entity to the view model, or shows a toast.
 */
package pro.caldedex.androidapp.ui.main

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.LinkName
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.utils.TimeUtil
import unnamed.ErrorReporter
import unnamed.SearchView
import unnamed.ToastUtils
import pro.caldedex.androidapp.adapter.tree.TreeData

suspend fun postSearchEngine(
    viewModel: MainViewModel,
    group: GroupBean?,
    labels: List<TreeData<*>>?,
    content: String,
) {
    // An empty groupId marks a group the server does not know yet; a null group skips creation and
    // posts to the inbox.
    if (group != null && group.groupId.isEmpty()) {
        // The new group is created on the server, then stored locally.
        val result = withContext(Dispatchers.IO) {
            // runCatching turns any thrown error into null, so a network failure takes the same
            // failure path as a bad response code.
            runCatching {
                viewModel.dataManager.postGroupNew(mapOf("groupName" to group.groupName)).blockingFirst()
            }.getOrNull()
        }
        if (result == null || result.code != Status.success || result.data == null) {
            with(viewModel.navigator as SearchView) {
                ToastUtils.showToast(context, R.string.search_fail)
            }
            return
        }

        withContext(Dispatchers.IO) {
            viewModel.dataManager.insertLocalGroup(result.data).blockingFirst()
        }
        // Writing the server-assigned id back into the caller's group object means a later call
        // with the same object skips creation.
        group.groupId = (result.data as GroupBean).groupId
    }

    val map = HashMap<String, Any>()
    map["groupId"] = group?.groupId ?: viewModel.dataManager.inboxId
    // When labels is null the linkedTagNames key is left out; an empty list still sends the key.
    labels?.map { LinkName.toLink(it) }?.let {
        map["linkedTagNames"] = JsonTools.bean2Json(it)
    }
    map["type"] = 2
    map["content"] = content

    // Errors here are only reported, so the user sees no toast for a failed request.
    viewModel.compositeDisposable.add(
        viewModel.dataManager.postSearchEngineNew(map).subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(viewModel.schedulerProvider.ui()).subscribe({ data: Any? ->
                handleResponse(viewModel, data as ResponseData<*>?)
                }, { throwable: Throwable ->
                    ErrorReporter.INSTANCE.notify(throwable, "postSearchEngine")
                })
    )
}

private fun handleResponse(
    viewModel: MainViewModel,
    response: ResponseData<*>?
) {
    // A null response, or null data on success, ends silently with no toast.
    if (response == null) return

    val code = response.code
    if (Status.success == code) {
        val searchEngine = response.data as SearchEngine? ?: return
        searchEngine.createTimeStamp =
            TimeUtil.dataToTimestamp(searchEngine.createTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
        searchEngine.updateTimeStamp =
            TimeUtil.dataToTimestamp(searchEngine.updateTime, "yyyy-MM-dd'T'HH:mm:ss:SSSZ")
        viewModel.updateSearchEngine(searchEngine)
        return
    }

    // Any code other than success or yellow_error falls through to the generic failure toast
    // below.
    if (Status.yellow_error == code) { // no records.
        with(viewModel.navigator as SearchView) {
            ToastUtils.showToast(context, R.string.there_is_no_result)
        }
        return
    }

    with(viewModel.navigator as SearchView) {
        ToastUtils.showToast(context, R.string.search_fail)
    }
}
