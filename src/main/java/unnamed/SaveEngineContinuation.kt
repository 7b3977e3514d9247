/*
 * Builds a request map from the first engine item in the collect state, optionally uploads a local
 * file first, then posts either an update or a new-entry request. Loading is switched on at the
 * start. After that, the state is settled either by the subscription's callbacks or, on any exit
 * before subscribing, by the finally block applying currentState.
 */
package unnamed

import android.app.Application
import com.caldedex.data.api.ResponseData
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.UploadData
import pro.caldedex.androidapp.ui.collect.CollectHomeState
import java.io.File
import java.util.HashMap

internal suspend fun CollectHomeViewModel.saveEngine(state: CollectHomeState) {
    // Holds only the fail state set by the file-size check; the finally block applies whatever
    // this holds if the request was never subscribed.
    var currentState: pro.caldedex.androidapp.data.State? = null
    // Set once the request is subscribed; from then on its callbacks update the state
    var applied = false
    try {
        setState { it.copy(loading = true) }
        // engineList must be non-null and non-empty, otherwise !! or first() throws and the
        // finally block still runs.
        val item: EngineConditionBean = state.engineList!!.first()
        val map: MutableMap<String, Any?> = HashMap()

        map["type"] = item.type

        val group = item.group
        // A non-null group's own groupId wins; item.groupId is used when group is null or when
        // group.groupId is null.
        val groupId = if (group != null) {
            // 群组
            group.groupId ?: item.groupId
        } else {
            item.groupId
        }
        map["groupId"] = groupId

        map["targetURL"] = item.targetURL

        map["starTarget"] = item.isStarTarget

        map["title"] = item.title

        map["description"] = item.description

        // For type 1 the description written above is overwritten with content, so both keys carry
        // the same text.
        if (item.type == 1) {
            map["content"] = item.content
            // 文字写入desc
            map["description"] = item.content
        }

        if (item.tagTrees.isNotEmpty()) {
            val list = item.tagTrees.map { LinkName.toLink(it) }
            map["linkedTagNames"] = SR.toLinkedNames(list)
        }

        // A type 0 item with a blank title gets the url_collect string followed by
        // containsUrlSuffix of targetURL (empty string when null). This changes item itself; the
        // map's title was filled earlier, so it keeps the old value.
        if (item.type == 0 && (item.title.isNullOrBlank())) {
            item.title = "${SR.getAppString(R.string.url_collect)}${(item.targetURL ?: "").containsUrlSuffix()}"
        }

        // For type 0, needRefreshTitle is set when the title contains the url_collect text, equals
        // the suffix of targetURL alone, or is blank.
        if (item.type == 0) {
            if (!item.title.isNullOrBlank()) {
                if (item.title?.contains(SR.getAppString(R.string.url_collect)) == true) {
                    map["needRefreshTitle"] = true
                } else if (item.title == (item.targetURL ?: "").containsUrlSuffix()) {
                    map["needRefreshTitle"] = true
                }
            } else {
                map["needRefreshTitle"] = true
            }
        }

        // A null or empty userSearchEngineID marks a new entry; otherwise the ID is sent and the
        // update endpoint is used.
        val isNew = item.userSearchEngineID.isNullOrEmpty()
        if (!isNew) {
            map["userSearchEngineID"] = item.userSearchEngineID
        }

        if (item.uri != null) {
            // 要采集的是本地文件
            val uri = item.uri
            val activity = App.activityRef
            val path = activity.resolvePath(uri)
            // Returning here reaches the finally block with currentState still null.
            if (path.isNullOrEmpty()) {
                FileOpener.showMessage(R.string.collect_fail)
                return
            }
            // Type 3 files are compressed before the size check and upload; other types use the
            // resolved file as is.
            val file = if (item.type == 3) {
                val application: Application = App.activityRef
                ImageCompressor.compress(application, File(path))
            } else {
                File(path)
            }
            // The size check runs only for an existing regular file; otherwise the upload is still
            // attempted.
            if (file.exists() && file.isFile) {
                val length = file.length()
                // For example, maxUploadMb of 20 gives 20 * 1024 * 1024 = 20,971,520 bytes.
                val maxUploadSize = AppConfig.maxUploadMb * 1024 * 1024
                if (length > maxUploadSize) {
                    val error = if (AppConfig.isVip) {
                        SR.getAppString(R.string.collect_file_large_vip)
                    } else {
                        SR.getAppString(R.string.collect_file_large_not_vip)
                    }
                    // Not applied here: the return runs the finally block, which applies it
                    // because applied is still false.
                    currentState = pro.caldedex.androidapp.data.State.fail(error)
                    return
                }
            }
            // On success the second value of the result becomes resourceUrl, and the file name
            // from the resolved path replaces the title.
            val result = UploadManager.instance.upload(UploadData(0, file.path))
            if (result.first.success) {
                map["resourceUrl"] = result.second
                map["title"] = getFileName(path)
            } else {
                FileOpener.showMessage(R.string.collect_fail)
                return
            }
        }

        val request = if (!isNew) {
            // 编辑卡片
            RequestBuilder.api.postSearchEngineUpdate(map)
        } else {
            // 采集
            RequestBuilder.api.postSearchEngineNew(map)
        }

        // The request runs on the io scheduler with callbacks on the main thread, and its
        // disposable is kept in disposables.
        disposables.add(
            request.subscribeOn(WorkSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ response: ResponseData ->
                    if (response.isSuccess) {
                        SyncManager.notifyChanged()
                        scope.launch { onSaveSuccess(isNew) }
                    } else {
                        // Codes -1005 and -1006 select collect_fail_limit; any other failing code
                        // selects collect_fail.
                        val message = SR.getAppString(
                            if (response.code != -1006 && response.code != -1005) {
                                R.string.collect_fail
                            } else {
                                R.string.collect_fail_limit
                            }
                        )
                        applyState(State.fail(message))
                    }
                }, { e: Throwable ->
                    logError(e.message)
                    onSaveFailed()
                })
        )
        // Reached only once subscribe has returned, so the finally block leaves the state to the
        // callbacks.
        applied = true
    } finally {
        if (!applied) {
            this.applyState(currentState)
        }
    }
}
