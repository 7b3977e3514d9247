/*
 * Runs search-engine updates off the main thread and turns their results, along with group
 * lookups, into screen and event-bus reactions. The private update methods send work to
 * dataManager on the io scheduler, deliver results on the ui scheduler and keep each subscription
 * in compositeDisposable. The static companion handlers take the model as a parameter and reach
 * the screen through its navigator, which must already be attached.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.MutableLiveData
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.EngineNumUpdateEvent
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent
import unnamed.EventBus
import unnamed.Logger3
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.ToastUtils

class ReaderViewModel : BaseViewModel<ReaderNavigator>() {

    var article: ArticleReviewData? = null

    var liveData: MutableLiveData<Any>? = null

    private fun updateEngineTags(searchEngine: SearchEngine, engineTags: MutableList<String>?) {
        // Sends the tag list along with the engine. Inside these lambdas, this still refers to the
        // view model, because Kotlin lambdas do not rebind it.
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(searchEngine, engineTags)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onEngineTagsUpdated(this, it)
                }, {
                    onTagsUpdateError(it)
                }))
    }

    private fun updateSearchEngine(searchEngine: SearchEngine) {
        // Uses the same pipeline as updateEngineTags, but passes null instead of a tag list and
        // routes the outcome to its own result and error handlers.
        compositeDisposable.add(dataManager.updateSearchEngineWithTags(searchEngine, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onSearchEngineUpdated(this, it)
                },{
                    onSearchEngineUpdateError(this, it)
                }))
    }

    companion object {

        // Confirms the change to the user and tells listeners that engines changed.
        @JvmStatic
        fun notifyEngineChanged(model: ReaderViewModel, changed: Boolean) {
            NotificationToasts.show(model.navigator!!.context, R.string.change_success)
            EventBus.post(SearchEngineUpdateEvent())
            EventBus.post(EngineNumUpdateEvent())
        }

        @JvmStatic
        fun onEngineSaved(model: ReaderViewModel, saved: Boolean) {
            EventBus.post(SearchEngineUpdateEvent())
            model.navigator!!.updateView()
        }

        @JvmStatic
        fun onGroupLoaded(model: ReaderViewModel, data: ResponseData?) {
            data ?: return

            // Only code 200 opens the group. Any other code, such as 404, shows whatever message
            // Status.getExpMsg returns for it.
            when (data.code) {
                200 -> {
                    // A null payload ends the call silently. A non-null payload that is not a
                    // GroupBean makes the cast throw.
                    val group = data.data as GroupBean? ?: return
                    model.openGroup(group, true)
                }
                else -> {
                    ToastUtils.showMessage(Status.getExpMsg(data.code))
                }
            }
        }

        @JvmStatic
        fun handleError(model: ReaderViewModel, error: Throwable) {
            // handleFailure does the same thing: it shows the error state, then logs the
            // throwable's message.
            model.navigator!!.showError()
            Logger3.logError(error.message)
        }

        @JvmStatic
        fun handleFailure(model: ReaderViewModel, error: Throwable) {
            model.navigator!!.showError()
            Logger3.logError(error.message)
        }
    }

}
