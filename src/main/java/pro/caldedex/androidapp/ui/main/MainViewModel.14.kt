/*
 * Sends search engine edits, tag updates and export requests to the server as Rx subscriptions,
 * and loads site data in a coroutine. Each Rx chain works on the io scheduler, comes back on the
 * ui scheduler to hide the view's loading, and is kept in the shared compositeDisposable. The
 * dataManager, schedulerProvider and view() calls come from BaseViewModel.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CopySnapshotEvent
import unnamed.ApiUrls
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.RequestFactory2
import unnamed.SearchView
import unnamed.UserPrefs
import unnamed.hc
import unnamed.lg7

class MainViewModel: BaseViewModel<SearchView>(), LifecycleOwner  {

    /**
     * Builds a form map in which optional text fields are sent only when non-blank, while groupId,
     * title, starTarget and type are always sent.
     */
    fun saveSearchEngine2(searchEngine: SearchEngine) {
        val params = HashMap<String, Any?>()
        params["groupId"] = searchEngine.groupId
        params["title"] = searchEngine.title
        if (searchEngine.targetURL.isNullOrBlank().not()) {
            params["targetURL"] = searchEngine.targetURL
        }
        if (searchEngine.content.isNullOrBlank().not()) {
            params["content"] = searchEngine.content
        }
        if (searchEngine.description.isNullOrBlank().not()) {
            params["description"] = searchEngine.description
        }
        params["starTarget"] = searchEngine.isStarTarget
        if (searchEngine.cover.isNullOrBlank().not()) {
            params["cover"] = searchEngine.cover
        }
        if (searchEngine.resourceURL.isNullOrBlank().not()) {
            params["resourceUrl"] = searchEngine.resourceURL
        }
        if (searchEngine.content.isNullOrBlank().not()) {
            params["content"] = searchEngine.content
        }
        params["type"] = searchEngine.type
        // A bookmark without a title gets a placeholder built from its URL
        if (searchEngine.type == 0 && searchEngine.title.isNullOrBlank()) {
            // This changes the caller's SearchEngine object, so the caller sees the placeholder
            // title after the call returns.
            searchEngine.title = AppUtils.getStringRes(R.string.search_bookmark) +
                    AppUtils2.extractUrl(searchEngine.targetURL ?: "")
            params["title"] = searchEngine.title
        }
        // Ask the server for a real title when the current one is only a placeholder
        if (searchEngine.type == 0) {
            // A placeholder set just above is in params too. A blank title or one containing the
            // placeholder text always sets needRefreshTitle.
            if (!searchEngine.title.isNullOrBlank() &&
                searchEngine.title?.contains(AppUtils.getStringRes(R.string.search_bookmark)) != true
            ) {
                // A title equal to the URL extracted from targetURL also counts as a placeholder.
                // Any other non-blank title leaves the needRefreshTitle key out of the map.
                if (searchEngine.title == AppUtils2.extractUrl(searchEngine.targetURL ?: "")) {
                    params["needRefreshTitle"] = true
                }
            } else {
                params["needRefreshTitle"] = true
            }
        }
        // The response body is ignored, so the only effect on the view is that loading is hidden.
        val disposable =
            dataManager.postSearchEngineNew(params).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({ response ->
                    view()?.apply {
                        // Loading is hidden whatever the code. A failed request
                        // always hides it.
                        hideLoading()
                    }
                }, { error ->
                    view()?.apply {
                        hideLoading()
                    }
                })
        // The subscription is kept here with the others rather than dropped.
        compositeDisposable.add(disposable)
    }

    fun updateSearchEngineTags(searchEngine: SearchEngine, tags: List<String>) {
        val disposable =
            dataManager.updateSearchEngineWithTags(searchEngine, tags)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view()?.apply {
                        // Loading is hidden only when the response is true or the request fails. A
                        // false response leaves the loading indicator on screen.
                        if (response) {
                            hideLoading()

                        }
                    }
                }, { error ->
                    view()?.apply {
                        hideLoading()
                    }
                })
        compositeDisposable.add(disposable)
    }

    fun requestSiteData(url: String, siteDataCallback: SiteDataSource.SiteDataCallback) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Results reach the caller only through siteDataCallback.
        viewModelScope.launch { SiteDataLoader(siteDataCallback, url) }
    }

    fun exportSearchEngines(event: CopySnapshotEvent) {
        // Posts the selected engines for an HTML snapshot export, with the stored user token as
        // the Authorization header. The response is passed through SnapshotCollector, and the
        // subscriber ignores the emitted data.
        val disposable = RequestFactory2.create(ApiUrls.getBaseUrl() + "search_engines/export/text")
            .headers(
                mapOf(
                    "Content-Type" to "application/json",
                    "Authorization" to UserPrefs.token
                )
            )
            .params(
                mapOf(
                    "engineIds" to event.engines.joinToString(",") {
                        // Engine ids are joined with commas. For example, ids a and b become
                        // "a,b", and an empty engine list sends an empty string.
                        it.id
                    },
                    "type" to "html",
                    "snap" to true
                )
            )
            .execute().collect(SnapshotCollector())
                .subscribeOn(lg7.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb())
            .observeOn(hc.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb()).subscribe { data -> }
        // This export subscription is held together with the save and tag subscriptions.
        compositeDisposable.add(disposable)
    }
}
