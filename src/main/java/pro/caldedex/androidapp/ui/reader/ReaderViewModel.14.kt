/*
 * Drives a reader screen by turning the current search engine's flags and a saved preference into
 * a list of action items, and by sending edits, tag changes, site-list and mark-list requests
 * through the data manager. Each network call is an Rx chain added to compositeDisposable, so it
 * stays tied to this view model's lifetime. The calls run on the io scheduler, and results go to
 * callback methods that take over from there. The article, liveData and clickListener fields must
 * be set before loadActions runs, because it dereferences liveData with !! and hands clickListener
 * to every item.
 */
package pro.caldedex.androidapp.ui.reader

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.PreferencesHelper
import com.caldedex.framework.recycler.VistableOnclickListener
import java.util.ArrayList
import java.util.HashMap
import pro.caldedex.androidapp.data.ActionBean
import pro.caldedex.androidapp.data.LinkName
import unnamed.ActionBeans
import unnamed.ActionItem
import unnamed.LazyValue
import unnamed.ReaderComponent
import unnamed.ReaderEventLogCache
import unnamed.ReaderNavigator
import unnamed.StringUtils2
import unnamed.TreeNode
import unnamed.encode
import unnamed.immutableList
import unnamed.toBytes
import unnamed.toJsonArray

class ReaderViewModel(
        val savedState: SavedStateHandle,
        val componentLazy: LazyValue
) : BaseViewModel<ReaderNavigator>() {
    var article: ArticleReviewData? = null
    var liveData: MutableLiveData<List<ActionItem>>? = null
    var clickListener: VistableOnclickListener? = null

    fun loadActions() {
        val actions: MutableList<ActionBean> = ArrayList()
        val preferences: PreferencesHelper? = dataManager
        // The action-selection preference decides between a custom layout and the default one;
        // null or blank text falls back to buildDefaultActions.
        val actionSelData = preferences!!.actionSelData
        if (actionSelData != null && !StringUtils2.isBlank(actionSelData)) {
            // the two parameters before isRead keep their defaults
            actions.addAll(ActionBeans.buildActions(searchEngine!!.type,
                    !TextUtils.isEmpty(searchEngine!!.articleName),
                    searchEngine!!.isStarTarget,
                    searchEngine!!.isArchiving,
                    searchEngine!!.isInBlackOrWhiteList,
                    TextUtils.isEmpty(searchEngine!!.targetURL),
                    actionSelData,
                    isRead = searchEngine!!.isRead))
        } else {
            actions.addAll(ActionBeans.buildDefaultActions(searchEngine))
        }
        // postValue lets this run off the main thread. Every ActionItem shares the same
        // clickListener, so a listener set after this call is not seen by items already posted.
        liveData!!.postValue(immutableList(actions.map { ActionItem(it, clickListener) }))
    }

    /**
     * Returns toBytes of the engine's resource URL only when that URL is non-null and not blank; a
     * blank URL gives null rather than an empty result.
     */
    val resourceUrl: String?
        get() {
            val resourceURL = searchEngine!!.resourceURL
            if (resourceURL != null && !StringUtils2.isBlank(resourceURL)) {
                return toBytes(searchEngine!!.resourceURL)
            }
            return null
        }

    /** 加载白名单/黑名单列表  */
    fun loadArticleSites(isWhiteList: Boolean) {
        // The server tells the two lists apart only by the "allow" flag: true asks for the
        // whitelist, false for the blacklist.
        val map: MutableMap<String, Any> = HashMap()
        map["allow"] = isWhiteList
        // Both subscribeOn and observeOn use io, so onArticleSitesLoaded and onArticleSitesError
        // run on a background thread, not the UI thread.
        compositeDisposable.add(
                dataManager.articleSiteList(map)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe({ responseStateData: ResponseData -> onArticleSitesLoaded(responseStateData) },
                                { throwable: Throwable -> onArticleSitesError(throwable) }))
    }

    fun reload() {
        val model = this
        // The view model is passed to loadReader inside the initReader callback, so the reader
        // loads only once initReader calls that block.
        initReader { loadReader(model) }
    }

    fun updateSearchEngine(engine: SearchEngineWithExtras, tagBeans: List<TreeNode?>) {
        val map: MutableMap<String, Any> = HashMap()
        map["userSearchEngineID"] = engine.engine.userSearchEngineID
        map["groupId"] = engine.engine.groupId
        map["title"] = engine.engine.title
        map["description"] = encode(engine.engine.description)
        map["starTarget"] = engine.engine.isStarTarget
        map["cover"] = engine.engine.cover
        // Only type 2 sends an encoded "content" entry. Other types write the same title and
        // description again, so their map has no content key.
        if (engine.engine.type == 2) {
            map["content"] = encode(engine.engine.content)
        } else {
            map["title"] = engine.engine.title
            map["description"] = encode(engine.engine.description)
        }
        // Each tag node becomes a link through LinkName.toLink, and the list is sent as one JSON
        // array under "linkedTagNames".
        map["linkedTagNames"] = toJsonArray(tagBeans.map { a: TreeNode? -> LinkName.toLink(a) })
        // The response goes through toEngineUpdateResult before it reaches onSearchEngineUpdated,
        // which also gets the original engine. Results come back on io.
        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(map)
                        .map { responseStateData: ResponseData -> toEngineUpdateResult(responseStateData) }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { responseStateData: ResponseData -> onSearchEngineUpdated(engine, responseStateData) },
                                { throwable: Throwable -> onSearchEngineUpdateError(throwable) }))
    }

    fun loadMarkList() {
        // Unlike the update calls, this is observed on the ui scheduler, so onMarkListLoaded can
        // touch views directly. It needs searchEngine to be non-null.
        compositeDisposable.add(
                dataManager.getMarkList(searchEngine!!.userSearchEngineID)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ rowMarksBeans: List<*> -> onMarkListLoaded(rowMarksBeans) },
                                { throwable: Throwable -> onMarkListError(throwable) }))
    }

    fun updateSearchEngineTags(linkedTagNames: List<TreeNode?>, linkedNames: List<TreeNode?>) {
        val map: MutableMap<String, Any> = HashMap()
        val engine = searchEngine
        map["userSearchEngineID"] = engine!!.userSearchEngineID
        map["linkedTagNames"] = toJsonArray(linkedTagNames.map { a: TreeNode? -> LinkName.toLink(a) })
        // Only the engine ID and the linked tag names are posted, and the callbacks run on the ui
        // scheduler.
        compositeDisposable.add(
                dataManager.postSearchEngineUpdate(map)
                        .map { responseStateData: ResponseData -> toTagUpdateResult(responseStateData) }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { responseStateData: ResponseData -> onSearchEngineTagsUpdated(responseStateData) },
                                { throwable: Throwable -> onSearchEngineTagsError(throwable) }))
    }

    /**
     * Fails with a ClassCastException if componentLazy holds anything other than a
     * ReaderComponent.
     */
    val readerComponent: ReaderComponent
        get() = componentLazy.getValue() as ReaderComponent

    // whether the user switched the theme by hand
    val isThemeManual: Boolean
        get() = savedState.get<Boolean>("change_theme_manual") ?: false
    /**
     * Reads the shared ReaderEventLogCache, so the answer depends on marks stored there rather
     * than on this instance.
     */
    val hasMarks: Boolean
        get() = !ReaderEventLogCache.marks.isEmpty()
}
