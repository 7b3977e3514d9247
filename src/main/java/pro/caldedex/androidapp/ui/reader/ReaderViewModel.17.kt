/*
 * Sends reader-screen requests to the server through dataManager and passes each result to handler
 * methods declared elsewhere. Each request method builds a HashMap of parameters, most keyed by
 * searchEngine.userSearchEngineID. It subscribes on the io scheduler and adds the subscription to
 * compositeDisposable. saveArticle needs article to be set first.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.launch
import unnamed.CompletionFlags
import unnamed.Logger2
import unnamed.LoginState
import unnamed.ReaderNavigator

class ReaderViewModel : BaseViewModel<ReaderNavigator>() {

    /**
     * Must be assigned before saveArticle is called; while it is null, saveArticle sends nothing.
     */
    var article: ArticleReviewData? = null
    /**
     * getSearchEngineIds returns this as is, and nothing in this class assigns it.
     */
    var items: List<Any>? = null


    /**
     * Requests the opposite of the engine's current archiving state; for example, if isArchiving()
     * is true, it sends false.
     */
    fun syncSearchEngineArchiving() {
        val l = LoginState().apply {
            archiving = !searchEngine.isArchiving()
        }
        val params = HashMap<String, Any>().apply {
            put("archiving", l.archiving)// toggled archiving flag
        }
        val p = CompletionFlags().apply {
            value = ArrayList<SearchEngineIdBean>().apply {
                add(SearchEngineIdBean(searchEngine.userSearchEngineID))
            }
        }
        // The id list goes as a JSON string from JsonTools, not as a list object.
        params["searchEngines"] = JsonTools.bean2Json(p.value)
        // Results are observed on io rather than ui, so handleMoveResponse and onArchiveFailed run
        // off the main thread.
        compositeDisposable.add(dataManager
            .postSearchEngineUpdateToArchiving(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                // p and l go along with the response, so the handler gets the requested ids and
                // flag.
                handleMoveResponse(this, p, l, it)
            }, { onArchiveFailed(this, it) }))
    }

    fun updateUrlActions(list: List<Any>) {
        compositeDisposable.add(dataManager
            .updateUrlActionList(list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(this::onUrlActionsUpdated,this::onUrlActionsError))
    }

    /**
     * The callback runs inside viewModelScope, so it does not run once that scope is cancelled.
     */
    fun loadSite(site: String, callback: Function1<Any?, Unit>) {
        viewModelScope.launch {
            callback.invoke(site)
        }
    }


    fun getSearchEngineIds(): List<Any>? {
        return items
    }

    /**
     * Only the success path gets callback; onUserValueError never receives it.
     */
    fun requestUserDefinedValue(url: String, callback: Logger2) {
        val params = HashMap<String, Any>()
        params["url"] = url
        params["userSearchEngineID"] = searchEngine.userSearchEngineID
        compositeDisposable.add(dataManager
            .userDefineApiActionValue(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ onUserValueLoaded(callback, it) },
                this::onUserValueError
            ))
    }

    fun ensureArticleName() {
        // A request goes out only for type 0 engines whose articleName is null, empty or
        // whitespace.
        if ((searchEngine.type == 0) && searchEngine.articleName.isNullOrBlank()) {
            val map = HashMap<String, Any>()
            map["id"] = searchEngine.userSearchEngineID
            compositeDisposable.add(dataManager
                .searchEngineArticleOk(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { data -> onEngineLoaded(this, data) },
                    this::onArticleOkError
                ))
        }
    }

    fun saveArticle() {
        article?.let {
            // The map takes nullable values because the article fields are copied in unchecked.
            val map = HashMap<String, Any?>()
            map["id"] = searchEngine.userSearchEngineID
            map["maxScore"] = it.maxScore
            map["articleTitle"] = it.articleTitle
            map["articleData"] = it.articleData
            compositeDisposable.add(
                dataManager.articleSave(map)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { data -> onArticleSaved(this, data) },
                        { e -> onSaveError(this, e) }
                    ))
        }
    }
}
