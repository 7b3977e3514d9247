/*
 * Keeps the share screen's list of EngineConditionBean items inside CollectHomeState and changes
 * it only through setState, building a new list each time. Share intents are parsed into link,
 * text, image or file items, which applyItems stores, first looking up a search engine off the
 * main thread when a type-0 item is present. The group, tag and title edits replace the item at
 * index 0 with an edited copy, while other methods move an item of a given type to the front.
 * Fetch calls are guarded by an atomic flag that onFetchFinished clears, and createGroup posts a
 * new group and writes the result into the first item.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.EngineConditionBean
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.collect.CollectHomeState
import java.util.concurrent.atomic.AtomicBoolean

class CollectHomeViewModel(initialState: CollectHomeState) : BaseViewModel2(initialState) {

    companion object

    val items: ArrayList<EngineConditionBean> = ArrayList()
    /**
     * Set by compareAndSet in fetchSearchEngines and cleared only in onFetchFinished, so a second
     * fetch started before the first finishes returns at once.
     */
    private val isFetching = AtomicBoolean(false)

    /**
     * Throws if the state has no item list or the list is empty; the copy is edited so the bean
     * held by the previous state is left unchanged.
     */
    fun updateGroup(group: GroupBean) {
        setState { old ->
            val newItems = ArrayList(old.items!!)
            val first = newItems.first()
            newItems.remove(first)
            val updated = first.copy()
            updated.group = group
            newItems.add(0, updated)
            old.copy(items = newItems)
        }
    }

    /**
     * A null argument keeps the current fetchState. The flag is cleared before the state update so
     * a new fetch can start right away.
     */
    fun onFetchFinished(state: State? = null) {
        isFetching.set(false)
        setState { old ->
            old.copy(fetchState = state ?: old.fetchState, isFetching = false)
        }
    }

    /**
     * Throws NoSuchElementException when no item has that type. For types [1, 0, 3] and type 0 the
     * list becomes [0, 1, 3]; the moved item is not copied.
     */
    fun moveTypeToFront(type: Int) {
        setState { old ->
            val newItems = ArrayList(old.items!!)
            val item = newItems.first { it.type == type }
            newItems.remove(item)
            newItems.add(0, item)
            old.copy(items = newItems)
        }
    }

    fun showLoading() {
        setState { old ->
            old.copy(isLoading = true)
        }
    }

    /**
     * Each node's value must be a TagWithSearchEngine or the cast throws; tags is rebuilt from
     * tagTrees in the same order.
     */
    fun updateTags(tagTrees: List<TagTreeNode>, selected: List<*>) {
        setState { old ->
            val newItems = ArrayList(old.items!!)
            val first = newItems.first()
            newItems.remove(first)
            val updated = first.copy()
            updated.tagTrees = ArrayList(tagTrees)
            updated.tags = updated.tagTrees.map { (it.value as TagWithSearchEngine).tag }.toMutableList()
            newItems.add(0, updated)
            old.copy(items = newItems)
        }
    }

    /**
     * A null argument keeps the item's current title or description, so either one can be updated
     * alone.
     */
    fun updateTitle(title: String? = null, description: String? = null) {
        setState { old ->
            val newItems = ArrayList(old.items!!)
            val first = newItems.first()
            newItems.remove(first)
            val updated = first.copy()
            updated.title = title ?: updated.title
            updated.description = description ?: updated.description
            newItems.add(0, updated)
            old.copy(items = newItems)
        }
    }

    /**
     * Without a type-0 item the list is stored at once; otherwise items and the engine are set in
     * one update after the lookup, so the list does not appear until then.
     */
    fun applyItems(items: ArrayList<EngineConditionBean>) {
        val urlBean = items.firstOrNull { it.type == 0 }
        if (urlBean == null) {
            setState { old -> old.copy(items = items) }
        } else {
            // A shared link also needs its search engine, which is looked up off the main thread
            viewModelScope.launch {
                val engine: SearchEngine? = withContext(Dispatchers.IO) {
                    DataRepository.dataManager.dbHelper.findSearchEngine(urlBean)
                }
                setState { old -> old.copy(items = items, searchEngines = engine) }
            }
        }
    }

    /**
     * Clearing fetchState lets the screen treat the last fetch result as already handled.
     */
    fun resetState() {
        setState { old ->
            old.copy(fetchState = null)
        }
    }

    /**
     * The launched coroutine only passes the current fetchState back to onFetchFinished, which
     * releases the flag taken here.
     */
    fun fetchSearchEngines() {
        if (!isFetching.compareAndSet(false, true)) return
        withState { state ->
            viewModelScope.launch {
                onFetchFinished(state.fetchState)
            }
        }
    }

    /**
     * Unlike fetchSearchEngines this has no reentry check, yet it still clears the fetching flag
     * through onFetchFinished.
     */
    fun refreshState() {
        withState { state ->
            viewModelScope.launch {
                onFetchFinished(state.fetchState)
            }
        }
    }

    /**
     * Throws if there is no type-0 item. The moved item is stored as a copy and the looked-up
     * search engine is dropped.
     */
    fun moveDefaultToFrontState() {
        setState { old ->
            val newItems = ArrayList(old.items!!)
            val defaultItem = newItems.first { it.type == 0 }
            newItems.remove(defaultItem)
            newItems.add(0, defaultItem.copy())
            old.copy(items = newItems, searchEngines = null)
        }
    }

    fun parseShareIntent(intent: Intent) {
        // Without a token nothing is parsed; the error toast is shown and loading is switched on
        // before returning.
        if (DataRepository.dataManager.token.isNullOrEmpty()) {
            ErrorToaster.show(R.string.error_please_login)
            showLoading()
            return
        }
        withState { _ ->
            val action = intent.action
            val type = intent.type

            val isSingleShare = Intent.ACTION_SEND == action

            val streamParcel = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
            val streamUri: Uri? = streamParcel as? Uri

            val htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT)
            val plainText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""

            val items = ArrayList<EngineConditionBean>()

            var contentTitle = intent.getStringExtra(Intent.EXTRA_TITLE)
            val extraSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT)

            // Text shared as a quoted excerpt followed by a link keeps only the quoted part
            var cleanedText = plainText
            val match = Regex("\"([\\s\\S]*)\"\n[\\s]*http+[\\s\\S]*").find(plainText)
            if (match != null && match.groupValues.size > 1 && match.groupValues[1].isNotEmpty()) {
                cleanedText = match.groupValues[1]
            }

            // Only ACTION_SEND is read, so any other action leaves the list empty and ends in the
            // error branch below.
            if (isSingleShare) {
                if ("text/html" == type && !htmlText.isNullOrEmpty()) {
                    val content = htmlText
                    // A type-0 link item is added only when containsChinese reports true, using
                    // the first URL that extractFirstUrl finds; the HTML itself always becomes a
                    // type-1 item.
                    if (content.containsChinese()) {
                        val bean = EngineConditionBean()
                        bean.type = 0
                        bean.targetURL = content.extractFirstUrl()
                        // The title falls back from EXTRA_TITLE to EXTRA_SUBJECT and may stay
                        // null.
                        bean.title = contentTitle ?: extraSubject
                        items.add(bean)
                    }
                    val detailBean = EngineConditionBean()
                    detailBean.type = 1
                    detailBean.content = content
                    detailBean.title = contentTitle ?: extraSubject
                    items.add(detailBean)
                }

                if ("text/plain" == type && !cleanedText.isNullOrEmpty()) {
                    // The label lets the check below skip creating the text item while the link
                    // item is kept.
                    run plainText@{
                        if (cleanedText.containsChinese()) {
                            val bean = EngineConditionBean()
                            bean.type = 0
                            bean.targetURL = cleanedText.extractFirstUrl()
                            bean.title = contentTitle ?: extraSubject
                            items.add(bean)

                            // Text that is nothing but the link needs no separate text item
                            if (cleanedText.trim().length == cleanedText.extractFirstUrl().length) {
                                return@plainText
                            }
                        }
                        val detailBean = EngineConditionBean()
                        detailBean.type = 1
                        detailBean.content = cleanedText
                        // Long text is cut for the title: an 80-character text gives its first 50
                        // characters plus "...".
                        detailBean.title = if (cleanedText.length > 50) cleanedText.substring(0, 50) + "..." else cleanedText
                        items.add(detailBean)
                    }
                }

                // A stream is read in addition to any text items, but a name that cannot be read
                // aborts the whole parse, discarding the items built so far.
                if (streamUri != null) {
                    val fileName = App.instance.getFileName(streamUri) ?: ""
                    if (fileName.isEmpty()) {
                        ErrorToaster.show(R.string.error_read_file_failed)
                        showLoading()
                        return@withState
                    }

                    val extension = fileName.substringAfterLastChar()
                    // Image MIME types give a type-3 item; every other stream becomes a type-6
                    // item titled with the result of substringAfterLastChar on the file name.
                    if (type != null && type.startsWith("image/")) {
                        val imageBean = EngineConditionBean()
                        imageBean.userSearchEngineID = ""
                        imageBean.type = 3
                        imageBean.uri = streamUri
                        items.add(imageBean)
                    } else {
                        val fileBean = EngineConditionBean()
                        fileBean.userSearchEngineID = ""
                        fileBean.type = 6
                        fileBean.uri = streamUri
                        fileBean.title = extension
                        items.add(fileBean)
                    }
                }
            }

            // Content is cleared on every item for which isChineseChar reports true, after all
            // items are built.
            for (item in items) {
                if (item.content.isChineseChar()) {
                    item.content = null
                }
            }

            if (items.isEmpty()) {
                ErrorToaster.show(R.string.error_read_file_failed)
                showLoading()
            } else {
                applyItems(items)
            }
        }
    }

    /**
     * The database insert runs in map, on the io thread, before the result reaches the main
     * thread; the subscription goes into compositeDisposable.
     */
    fun createGroup(groupName: String) {
        val map: MutableMap<String, String> = HashMap()
        map["groupName"] = groupName
        val disposables = compositeDisposable
        val request = DataRepository.dataManager.postGroupNew(map)
            .map { data ->
                if (data.isSuccess) {
                    DataRepository.dataManager.dbHelper.insertGroup(data.data as GroupBean)
                }
                data
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            request.subscribe({ data ->
                if (data.isSuccess) {
                    // On success the new group is set on the first item, so this throws if the
                    // state has no items.
                    updateGroup(data.data as GroupBean)
                } else {
                    ErrorToaster.showText(data.message)
                }
            }, { e ->
                AppLog.e(e.message)
                // Errors with no message show their toString instead.
                ErrorToaster.showText(e.message ?: e.toString())
            })
        )
    }
}
