/*
 * A view model that is also its own lifecycle owner, holding handlers for the results of opening
 * marks and search engines, exporting data and syncing user state. Success handlers pass engines
 * to the navigator or write a server payload to a file through FileOpener, while error handlers
 * log the message or do nothing.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import unnamed.FileOpener
import unnamed.Logger3
import unnamed.SearchView

class MainViewModel : BaseViewModel<SearchView>(), LifecycleOwner {

    /**
     * Created lazily with this class as its owner, and lifecycleScope in onStartChecked is bound
     * to it.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    companion object {
        /**
         * It lives in the companion object, so every instance shares one value.
         */
        var cachedFlag: Boolean? = null
    }

    // Opens the search engine of a mark at the given list position
    private fun onOpenMarkAt(index: Int, result: MarkWithSearchEngine?) {
        if (result != null) {
            // A null result is skipped, but a null navigator throws here.
            navigator!!.openEngine(result.engine, result.mark.markID, index)
        }
    }

    private fun onOpenSearchEngineError(e: Throwable) {
        Logger3.e(e.message)
    }

    private fun onStartChecked(toStart: Boolean, result: Boolean?) {
        lifecycleScope.launch {
            // The result argument is unused, and only toStart reaches syncUserState.
            syncUserState(toStart)
        }
    }

    private fun markIdOf(mark: Mark): CharSequence {
        return mark.markID
    }

    private fun onOpenMarksError(e: Throwable) {
        Logger3.e(e.message)
    }

    // Saves the exported search engines returned by the server
    private fun exportSearchEngines(data: ResponseData) {
        // The cast throws if the payload is not a String.
        FileOpener.saveString(App.instance.initAnalytics(), data.data as String)
    }

    private fun ignoreError(e: Throwable) {
    }

    private fun markIdOfSelected(mark: Mark): CharSequence {
        return mark.markID
    }

    // Saves the exported marks returned by the server
    private fun saveExportedMarks(data: ResponseData) {
        FileOpener.saveString(App.instance.initAnalytics(), data.data as String)
    }

    private fun ignoreExportError(e: Throwable) {
    }

    private fun onSearchEnginesUpdated(updated: Boolean) {
        // The event is posted whether updated is true or false.
        EventBus.post(SearchEngineUpdateEvent())
    }

    private fun onOpenSearchEngine(engine: SearchEngine?) {
        if (engine != null) {
            // Unlike onOpenMarkAt, no mark is involved, so an empty mark ID and index -1 are
            // passed.
            navigator!!.openEngine(engine, "", -1)
        }
    }
}
