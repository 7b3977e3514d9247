/*
 * Drives the mail-extension settings state: it loads mail info from the repo once the local tag
 * tree has been refreshed, and it saves edits to the open flag, prefix, tags and group back
 * through the repo. Each edit copies the current mailInfo, reassigns localTags on the copy and
 * passes it to saveMailInfo. saveMailInfo puts the server result into mailInfo and notifyState,
 * stores the returned tags locally, reloads the tag tree and then maps localTags again. Rx
 * subscriptions are kept in compositeDisposable until onCleared.
 */
package pro.caldedex.androidapp.ui.extension

import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.utils.resString
import com.blankj.utilcode.util.LogUtils
import pro.caldedex.androidapp.utils.TreeDataUtil

class ExtensionMailViewModel(caldedexState: ExtensionMailState) :
    CaldedexViewModel<ExtensionMailState>(caldedexState) {
    private val repo = ExtensionMailRepo()

    private var compositeDisposable = CompositeDisposable()

    /**
     * Flattened leaf nodes of the whole tag tree. getTags replaces the contents on each success,
     * and updateLocalTags matches mail tags against it, so it must be filled before that mapping
     * runs.
     */
    private val allTags: ArrayList<TreeData<TagWithSearchEngine>> = ArrayList()

    fun getMailInfo() {
        setState {
            copy(viewSate = null)
        }
        // Mail info is fetched only after the tags load, so updateLocalTags finds a filled tree.
        // If the tag load fails, the callback never runs and no mail info is requested.
        getTags {
            withState {
                suspend {
                    repo.getMailInfo()
                }.execute {
                    // keep the current state when there is no result yet
                    val pair = it() ?: return@execute copy()
                    this.copy(

                        viewSate = pair.first,
                        mailInfo = pair.second?.apply {
                            // The qualified receiver is needed because inside apply, this refers
                            // to the MailInfo.
                            this@ExtensionMailViewModel.updateLocalTags(this)
                        })
                }
            }
        }
    }

    internal fun getTags(callback: () -> Unit) {
        compositeDisposable.add(
            CaldedexDataManager.instance.allTag
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Builds the tag tree, then keeps only its leaves, which replace allTags
                    // before the callback runs.
                    val tagList = TreeDataUtil.buildTreeDataByRecursive(it, "")
                    allTags.clear()
                    allTags.addAll(TreeDataUtil.toLeaf(tagList))
                    callback()
                }, {
                    LogUtils.e(it.message)
                })
        )
    }

    internal fun updateLocalTags(info: MailInfo) {
        // Each mail tag becomes a Tag built from its tagID (empty when null) and its name, then is
        // looked up in allTags. Tags with no matching node are dropped, and a null tag list gives
        // an empty list.
        info.localTags = (info.tags?.map { tag ->
            TreeDataUtil.beanToTreeData(allTags, TagWithSearchEngine(Tag(tag.tagID.orEmpty(), tag.name)))
        }?.filterNotNull() ?: ArrayList())
    }


    fun openMail() {
        withState {
            val mailInfo = it.mailInfo
            // With no loaded info, copy() leaves the state unchanged and nothing is saved.
            // closeMail, saveMailPrefix and saveGroup use the same guard.
            if (mailInfo == null) {
                setState {
                    copy()
                }
                return@withState
            }
            // localTags is reassigned after copy so the edited copy keeps the current tag
            // selection.
            saveMailInfo(mailInfo.copy(open = true).apply { localTags = mailInfo.localTags })
        }
    }


    fun closeMail() {
        withState {
            val mailInfo = it.mailInfo
            if (mailInfo == null) {
                setState {
                    copy()
                }
                return@withState
            }
            saveMailInfo(mailInfo.copy(open = false).apply { localTags = mailInfo.localTags })
        }
    }

    fun saveMailPrefix(prefix: String) {
        withState {
            val mailInfo = it.mailInfo
            if (mailInfo == null) {
                setState {
                    copy()
                }
                return@withState
            }
            saveMailInfo(mailInfo.copy(mailBoxPrefix = prefix).apply { localTags = mailInfo.localTags })
        }
    }

    fun saveTags(tags: List<TreeData<TagWithSearchEngine>>) {
        withState {
            (it.mailInfo?.copy())?.let { mailInfo ->
                mailInfo.localTags = tags
                saveMailInfo(mailInfo)
            } ?: setState {
                copy()
            }
        }
    }

    fun saveGroup(group: Group) {
        // A group without an id is first created remotely and then inserted locally. saveGroup
        // then calls itself with the returned id, so the second pass takes the save branch below.
        if (group.groupId == null || group.groupId.isBlank()) {
            var groupId: String? = null
            val params = HashMap<String, Any?>()
            params["groupName"] = group.groupName
            compositeDisposable.add(
                CaldedexDataManager.instance.postGroupNew(params)
                    .map {
                        // Throwing here sends a failed or empty response to the error handler,
                        // which reports it as a failed notifyState.
                        if (it.isSuccess.not() || it.data == null)
                            throw Exception(it.message);
                        // The id is kept here because flatMap replaces the stream value with the
                        // insert result.
                        groupId = it.data!!.groupId
                        it.data!!
                    }
                    .flatMap {
                        CaldedexDataManager.instance.insertGroup(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A false insert result is reported as a failed notification without
                        // saving.
                        if (it)
                            saveGroup(group.copy(groupId = groupId))
                        else
                            withState {
                                setState { copy(notifyState = State.fail(R.string.tip_add_failed.resString)) }
                            }
                    }, { throwable ->
                        withState {
                            // A throwable without a message gives an empty failure text.
                            setState { copy(notifyState = State.fail(throwable.message ?: "")) }
                        }
                    })
            )
            return
        }
        withState {
            val mailInfo = it.mailInfo
            if (mailInfo == null) {
                setState {
                    copy()
                }
                return@withState
            }
            saveMailInfo(mailInfo.copy(group = group).apply { localTags = mailInfo.localTags })
        }
    }

    private fun saveMailInfo(mailInfo: MailInfo) {
        withState { state ->
            val originInfo = state.mailInfo
            suspend {
                repo.setMailInfo(mailInfo)
            }.execute {
                val pair = it() ?: return@execute copy()
                pair.second?.let { info ->
                    // Until the tag tree is rebuilt, the returned info carries the tags just sent.
                    info.localTags = mailInfo.localTags
                    // store the returned tags locally, then rebuild the tag tree before mapping local tags
                    CaldedexDataManager.instance.insertTags(info.allTags?.mapNotNull { tag -> tag.toEntity() } ?: ArrayList())
                    // Runs asynchronously, so mailInfo is set twice: first by the copy below with
                    // the raw result, then again after the tag reload with localTags mapped.
                    getTags {
                        updateLocalTags(info)
                        setState { copy(mailInfo = info) }
                    }
                }
                this.copy(
                    mailInfo = pair.second ?: originInfo,
                    notifyState = pair.first
                )
            }
        }
    }

    fun clearNotify() {
        // Sets notifyState to null; a later save result or failure sets it again.
        setState { copy(notifyState = null) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending tag loads and group creation so their callbacks no longer run
        // after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    companion object {

        private const val TAG = "ExtensionMailViewModel"
    }
}
