/*
 * Backs the reader screen with static callbacks that write their results into a ReaderViewModel.
 * Loaded marks are kept in pendingItems, and loadingState says whether any of them is not an AI
 * mark. Engine responses are checked by status code: on 200 the tags are stored or applied and the
 * engine is moved and then synced, and otherwise a toast is shown. Failures are logged, and failed
 * tag requests also clear the loading indicator through the navigator. Every callback that uses
 * navigator or searchEngine needs it to be set, because it is reached through !!.
 */
package pro.caldedex.androidapp.ui.reader

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.LogUtils
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.ToastUtils

class ReaderViewModel(application: Application)
    : BaseViewModel<ReaderNavigator>(application) {

    @JvmField
    var article: ArticleReviewData? = null

    // Posts true when at least one loaded mark is not an AI mark
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Holds the last list given to onMarksLoaded, including null, so the marks stay available
     * after the flag is posted.
     */
    @JvmField
    var pendingItems: List<MarkWithSearchEngine>? = null

    companion object {

        @JvmStatic
        fun startLoading(model: ReaderViewModel) {
            model.navigator!!.setLoading(true)
        }

        @JvmStatic
        fun logError(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onMarksLoaded(model: ReaderViewModel, marks: List<MarkWithSearchEngine>?) {
            model.pendingItems = marks
            // A null list is treated as empty, so it posts false, as do marks that are all AI
            // marks. Marks [AI, non-AI] post true.
            model.loadingState.postValue(marks.orEmpty().any { !it.mark.isAIMark })
        }

        @JvmStatic
        fun saveAllTags(model: ReaderViewModel, data: ResponseData): ResponseData {
            // A null payload skips the insert, but the same response is still returned for the
            // caller to use.
            val searchEngine = data.data as SearchEngine?
            if (searchEngine != null) {
                val allTags = searchEngine.allTags
                if (allTags != null) {
                    model.dataManager.insertTags(allTags)
                }
            }
            return data
        }

        /**
         * Runs the same steps as saveAllTags: it stores the engine's full tag list when present
         * and returns the response unchanged.
         */
        @JvmStatic
        fun saveEngineAllTags(model: ReaderViewModel, data: ResponseData): ResponseData {
            val searchEngine = data.data as SearchEngine?
            if (searchEngine != null) {
                val allTags = searchEngine.allTags
                if (allTags != null) {
                    model.dataManager.insertTags(allTags)
                }
            }
            return data
        }

        @JvmStatic
        fun logMarksError(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun onTagResponse(model: ReaderViewModel, data: ResponseData?) {
            // A null response is ignored, with no toast and no tag update.
            if (data == null) return
            if (200 == data.code) {
                ToastUtils.show(model.navigator!!.context, R.string.add_tag_success)
                model.updateTags((data.data as SearchEngine).tags)
            } else {
                ToastUtils.show(model.navigator!!.context, R.string.add_tag_error)
            }
        }

        @JvmStatic
        fun onEngineUpdated(extras: SearchEngineWithExtras, model: ReaderViewModel, data: ResponseData) {
            val code = data.code
            if (200 == code) {
                val engine = extras.engine
                val tags = (data.data as SearchEngine?)?.tags
                // On a 200 with a null payload, the extras engine still gets an empty tag list and
                // the method returns before the move and sync.
                engine.tags = tags ?: ArrayList()
                val responseEngine = data.data as SearchEngine? ?: return
                model.searchEngine = responseEngine
                model.updateEngineTags(responseEngine, responseEngine.tags)
                val list = ArrayList<SearchEngineIdBean>()
                list.add(SearchEngineIdBean(responseEngine.userSearchEngineID))
                model.moveSearchEngines(list, responseEngine.groupId, responseEngine.groupName)
                // Each call launches the sync in the model's scope, after the move has been
                // requested.
                model.viewModelScope.launch {
                    model.syncSearchEngine()
                }
            } else {
                // Any code other than 200 goes here, for example 500, and the engine and model are
                // left unchanged.
                NotificationToasts.show(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onTagRequestFailed(model: ReaderViewModel, e: Throwable) {
            // The loading indicator is hidden before the error is logged.
            ToastUtils.show(model.navigator!!.context, R.string.add_tag_error)
            model.navigator!!.hideLoading()
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun logEngineError(e: Throwable) {
            LogUtils.e(e.message)
        }

        @JvmStatic
        fun applyTags(model: ReaderViewModel, list: List<Tag>?) {
            val engine = model.searchEngine
            // A null list is stored as it is, and it replaces the current engine's tags without
            // merging.
            engine!!.tags = list
        }
    }
}
