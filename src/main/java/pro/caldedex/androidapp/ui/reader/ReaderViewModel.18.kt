/*
 * Backs a reader screen: it resolves a search engine in a coroutine, then starts a chain of
 * dependent loads, and sends tag, group and snapshot changes to the data manager through RxJava
 * chains. Those chains do their work on the io scheduler, report back on the ui scheduler, and
 * keep their subscriptions in compositeDisposable. Tag updates and snapshots rely on the engine
 * set during loadEngine, so that call has to finish first.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ReaderNavigator
import unnamed.hasNonEmptyArticleName
import java.util.HashMap

class ReaderViewModel @Inject constructor(
    @JvmField val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReaderNavigator>() {

    @JvmField
    val stateValue = lazy { savedStateHandle.get<MutableList<ContentItem>>("test")!! }
    @JvmField
    var searchEngine: SearchEngine? = null
    @JvmField
    var article: ArticleReviewData? = null

    fun loadEngine(id: String, schemeEngine: SearchEngine?) {
        viewModelScope.launch {
            // Prefer the stored engine, fall back to the one handed in, otherwise give up
            val engine =
                withContext(Dispatchers.IO) {
                    loadEngineData(id)
                } ?: schemeEngine ?: return@launch
            // The engine is set before any loads start, and the navigator is told only after all
            // of them have been started.
            setSearchEngine(engine)
            reloadReader()
            loadArticle()
            loadMarkList()
            loadActions()
            loadUserDefineApiList()
            refreshList()
            retryGroups()
            // Only type 0 engines load article sites; the flag is true when the engine has no
            // non-empty article name.
            if (getSearchEngine().type == 0) {
                loadArticleSites(!getSearchEngine().hasNonEmptyArticleName())
            }
            navigator.onSearchEngineReady()
        }
    }

    fun updateTags(tags: List<TagResultItem>) {
        compositeDisposable.add(
            dataManager.updateSearchEngineWithTags(getSearchEngine(), tags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ updateTagsSuccess(tags, it) }, { updateTagsError(it) })
        )
    }

    fun refreshList() {
        getStateValue().refresh()
    }

    fun createGroup(folderName: String) {
        // The request body carries a single key, groupName.
        val params = HashMap<String, Any>().apply {
            put("groupName", folderName)
        }
        compositeDisposable.add(
            dataManager.postGroupNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ createGroupSuccess(it) }, { createGroupError(it) })
        )
    }

    fun saveSnapshot(bean: String) {
        // Nothing is sent while article is null.
        article?.run {
            val map = HashMap<String, Any>()
            // Throws if no engine has been set yet.
            val engine: SearchEngine = getSearchEngine()!!
            map["id"] = engine.getUserSearchEngineID()
            map["archiveName"] = bean
            compositeDisposable.add(
                dataManager.snapshotSave(map)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ saveSnapshotSuccess(bean, it) }, { saveSnapshotError(it) })
            )
        }

    }

    companion object
}
