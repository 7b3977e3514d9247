/*
 * Builds request parameter maps for creating, updating and adding search engines and sends them
 * through `dataManager` as RxJava streams. It also loads today's search engine list and sets the
 * hint text. Each subscription goes into `compositeDisposable`, and the unshown handlers receive
 * the results. A companion helper sends a web info response to a callback or shows an error.
 */
package pro.caldedex.androidapp.ui.home

import android.util.Log
import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.bean.WebInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.LinkName
import pro.caldedex.androidapp.ui.main.AddQuickSiteCard
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.JsonUtils
import unnamed.SearchEngineItem
import unnamed.SearchEngineUtils
import unnamed.TextSanitizer

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    /**
     * Passed to `getTodaySearchengine` by `loadTodaySearchEngine`, so it must be set before that
     * call to pick the archived or unarchived list.
     */
    var archived: Boolean = false
    var loading: Boolean = false
    var enabled: Boolean = true
    /**
     * `lateinit`, so reading it before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var archiveObservable: ObservableField<Boolean>
    var selectedItems: Boolean = false

    fun createSearchEngine(title: String, list: List<SearchEngineItem<TagWithSearchEngine>>?, groupBean: GroupBean?) {
        val parameters = HashMap<String, Any>()
        // An explicit `groupBean` wins. Only when it is null does the request fall back to
        // `currentGroup`'s id.
        if (groupBean == null) {
            parameters["groupId"] = currentGroup.groupId
        } else {
            parameters["groupId"] = groupBean.groupId
        }
        // With no tag items, the current group's tag id is sent as `tagsStr`, if the group has a
        // tag. Otherwise the items are sent as a JSON array of links, and the group tag is not
        // sent.
        if (list.isNullOrEmpty()) {
            if (currentGroup.tag != null) {
                parameters["tagsStr"] = currentGroup.tag.tagID
            }
        } else {
            parameters["linkedTagNames"] =
                    JsonUtils.toJson(list.map { LinkName.toLink(it) })
        }
        parameters["starTarget"] = currentGroup.isStar
        parameters["title"] = title
        // Type 2 entries carry their text in `content`, so the title is sent as both `title` and
        // `content`.
        parameters["type"] = 2
        parameters["content"] = title
        compositeDisposable.add(
                dataManager.postSearchEngineNew(parameters)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { searchEngine -> onEngineFetched(this, searchEngine) },
                                { throwable -> logAisearchError(throwable) })
        )
    }

    fun updateSearchEngine(extras: SearchEngineWithExtras, list: List<SearchEngineItem<TagWithSearchEngine>>) {
        val parameters = HashMap<String, Any>()
        parameters["userSearchEngineID"] = extras.engine.userSearchEngineID
        parameters["groupId"] = extras.engine.groupId
        // Type 2 entries send only sanitized `content`. Every other type sends `title` and
        // sanitized `description` instead. The other side of each branch is left out of the
        // request.
        if (extras.engine.type == 2) {
            parameters["content"] = TextSanitizer.sanitize(extras.engine.content)
        } else {
            parameters["title"] = extras.engine.title
            parameters["description"] = TextSanitizer.sanitize(extras.engine.description)
        }
        parameters["starTarget"] = extras.engine.isStarTarget
        parameters["cover"] = extras.engine.cover
        parameters["linkedTagNames"] = JsonUtils.toJson(
                list.map({ LinkName.toLink(it) }))

        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(parameters)
                        .map({ data -> passThroughData(data) })
                        .flatMap({ response -> saveEngineWithTags(this, response) }).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { extras -> onGroupResult(this, extras) },
                                { throwable -> onSearchError(this, throwable) })
        )
    }

    fun addSearchEngine(searchEngine: SearchEngine) {
        Log.e("devlog", "addSearchEngineInfo")
        val parameters = HashMap<String, Any>()
        parameters["groupId"] = searchEngine.groupId
        parameters["title"] = searchEngine.title
        val targetURL = searchEngine.getTargetURL()
        // An optional field is sent only when it is non-null and not empty by
        // `SearchEngineUtils.isEmpty`. This keeps blank values out of the request.
        if (targetURL != null && !SearchEngineUtils.isEmpty(targetURL)) {
            parameters["targetURL"] = searchEngine.getTargetURL()
        }
        val content = searchEngine.getContent()
        if (content != null && !SearchEngineUtils.isEmpty(content)) {
            parameters["content"] = searchEngine.getContent()
        }
        val description = searchEngine.getDescription()
        if (description != null && !SearchEngineUtils.isEmpty(description)) {
            parameters["description"] = searchEngine.getDescription()
        }
        parameters["starTarget"] = searchEngine.isStarTarget
        val cover = searchEngine.getCover()
        if (cover != null && !SearchEngineUtils.isEmpty(cover)) {
            parameters["cover"] = searchEngine.getCover()
        }
        val resourceURL = searchEngine.getResourceURL()
        if (resourceURL != null && !SearchEngineUtils.isEmpty(resourceURL)) {
            // The key is spelled `resourceUrl`, unlike the getter's `URL`.
            parameters["resourceUrl"] = searchEngine.getResourceURL()
        }
        val currentContent = searchEngine.getContent()
        if (currentContent != null && !SearchEngineUtils.isEmpty(currentContent)) {
            parameters["content"] = searchEngine.getContent()
        }
        // `type` is sent unconditionally, unlike the optional fields above.
        parameters["type"] = searchEngine.getType()
        compositeDisposable.add(dataManager.postSearchEngineNew(parameters)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe(
                { data -> onEngineUpdated(this, data) },
                { throwable -> onSaveError(this, throwable) }
        ))
    }

    fun showHint(hint: String) {
        // When `hintType` is 1, the long-click guide string replaces the passed-in hint. For any
        // other value, `hint` is used as given.
        if (hintType == 1) {
            hintText = App.getInstance().getString(R.string.guide_tips_long_click_item)
        } else {
            hintText = hint
        }
    }

    fun loadTodaySearchEngine() {
        compositeDisposable.add(
                dataManager.getTodaySearchengine(archived)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { searchEngineItems -> onTodayListLoaded(this, searchEngineItems) }, { e -> logEngineNumError(e) })
        )
    }

    companion object {

        @JvmStatic
        fun handleWebInfo(callback: AddQuickSiteCard.WebInfoCallback, data: ResponseData) {
            val statusCode: Int = data.code
            when (statusCode) {
                200 -> {
                    callback.showWebInfo(data.data as WebInfo? ?: return)
                }
                else -> {
                    // Any code other than 200 is turned into a message by `Status.getExpMsg` and
                    // shown. The callback is not called.
                    ErrorMessageHandler.showError(Status.getExpMsg(statusCode))
                }
            }
        }
    }
}
