/*
 * Backs the reader screen by turning user actions into data-manager requests built from the
 * current `engine`. Each request runs on the io scheduler, and its result or error goes to a
 * matching callback. Every subscription is added to `compositeDisposable`. Most actions read
 * `engine`, so it must be assigned first. Moving to the next article takes the id after the
 * current one in a cached id list, then looks that engine up on the IO dispatcher.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.MutableLiveData

import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools

import java.util.ArrayList
import java.util.HashMap
import unnamed.ReaderNavigator
import unnamed.ReaderEventCache
import unnamed.MembershipHelper
import unnamed.CoroutineBuilders
import unnamed.Dispatchers2

class ReaderViewModel internal constructor() : BaseViewModel<ReaderNavigator>() {

    val searchResult = MutableLiveData<SearchEngine>()

    var statusLiveData = MutableLiveData<String>()

    private var group: GroupBean? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * includes the `!!` uses below.
     */
    lateinit var engine: SearchEngine

    var isLoading: Boolean = false

    var isReady: Boolean = false

    fun loadTags() {
        compositeDisposable.add(
            dataManager.getTagListBySearchId(engine!!.userSearchEngineID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(::onTagsLoaded, ::onTagsError)
        )
    }

    fun loadUserInfo() {
        val userInfo = MembershipHelper.getCurrentUser()
        // The remote lookup runs only when no current user is available locally; otherwise the
        // method returns without any request.
        if (userInfo != null) {
            return
        }
        compositeDisposable.add(
            dataManager.userInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onUserInfoLoaded(it) }, {
                    onUserInfoError(it)
                })
        )
    }

    fun getGroup(): GroupBean? {
        return group
    }

    fun loadUrlActions() {
        compositeDisposable.add(
            dataManager.allUrlAction
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onUrlActionsLoaded(it)
                }, {
                    onUrlActionsError(it)
                })
        )
    }

    fun submitReview(html: String) {
        // While `isLoading` is true, the html is only displayed and no review request is sent.
        if (isLoading) {
            displayWebContent(html)
            return
        }
        // The map holds the page html plus the engine's target URL and title, so the review
        // matches what is being read.
        val data = HashMap<String, Any?>()
        data["webContent"] = html
        data["targetURL"] = engine!!.targetURL
        data["title"] = engine!!.title
        compositeDisposable.add(
            dataManager.articleReview(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ onReviewSubmitted(html, it) }, ::onReviewError)
        )
    }

    fun moveToGroup(groupId: String, groupName: String) {
        val data = HashMap<String, String>()
        data["groupId"] = groupId
        val bodyData = HashMap<String, String>()
        // The list holds just the current engine's id and is serialized to JSON for the body; the
        // same list instance is then handed to the success callback.
        val searchEngines = ArrayList<SearchEngineIdBean>()
        bodyData["searchEngines"] =
            JsonTools.bean2Json(searchEngines.apply {
                add(SearchEngineIdBean(engine!!.userSearchEngineID))
            })
        compositeDisposable.add(dataManager.postSearchEngineMoveToGroup(data, bodyData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onMoveToGroupSuccess(searchEngines, groupId, groupName, it) }, {
                onMoveToGroupError(it)
            }))
    }

    suspend fun getNextSearchEngine(): SearchEngine? {
        // A null id returns null at once, so the IO lookup is skipped when there is no next
        // article.
        val engineId = findNextEngineId() ?: return null
        return CoroutineBuilders.withContext(Dispatchers2.IO) { SearchEngineFinder.findById(engineId) }
    }

    fun createNote(note: String) {
        val data = HashMap<String, Any>()
        data["groupId"] = dataManager.inboxId
        data["type"] = 2
        data["content"] = note

        compositeDisposable.add(
            dataManager.postSearchEngineNew(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    onNoteCreated(it)
                }, {
                    onNoteCreateError(it)
                })
        )
    }

    /**
     * 查找与当前阅读的文章相邻的下一篇文章
     * 例如当前文章是2，则返回3
     */
    fun findNextEngineId(): String? {
        val idList = ReaderEventCache.getEngineIds()
        val currentId = engine.userSearchEngineID

        // Both an empty list and a current id missing from the list yield null.
        if (idList.isEmpty() || !idList.contains(currentId)) return null

        // Example: with ids [a, b, c] and current b, the index is 1 and c is returned; with
        // current c, the index is the last one, so the result is null.
        val findIndex = idList.indexOf(currentId)
        if (findIndex == idList.size - 1) return null

        return idList[findIndex + 1]
    }
}
