/*
 * Holds the state of an article reader (the loaded article, a list of search-engine entries and a
 * theme mode) and passes results from the data manager to the navigator. User info is fetched in a
 * coroutine, but only while the stored TTS voice id is empty. Search-engine archive updates run as
 * an Rx chain on the io scheduler, deliver results on the main thread and keep their subscription
 * in compositeDisposable. The static companion callbacks take the view model as a parameter, and
 * most of them forward to other handlers.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorLogger
import unnamed.MainSchedulers
import unnamed.MembershipHelper
import unnamed.NotificationToasts
import unnamed.ReaderNavigator
import unnamed.ReaderSettings
import unnamed.ToastUtils

class ReaderViewModel : BaseViewModel<ReaderNavigator>() {

    @JvmField
    var article: ArticleReviewData? = null
    /**
     * This is lateinit, so it must be assigned before replaceItems runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<SearchEngineIdBean>
    @JvmField
    var themeMode: Int = 0

    private fun loadUserInfoIfNeeded() {
        // A non-empty voice id skips the request entirely, so user info is only loaded when that
        // id is empty.
        if (ReaderSettings.getTtsVoiceId().isNotEmpty()) {
            return
        }
        // The coroutine runs in viewModelScope, so it is cancelled with the view model and the
        // handler is not called after that.
        viewModelScope.launch(
            block = {
                val response = dataManager.userInfo.awaitSafe()
                handleUserInfoResponse(this@ReaderViewModel, response)
            }
        )
    }

    private fun updateSearchEnginesArchive(
        list: List<SearchEngineIdBean>?,
        isForArchive: Boolean
    ) {
        // A null or empty list returns before any request, so no update is ever sent with an empty
        // id list.
        if (list == null || list.isEmpty()) {
            return
        }
        val ids = list.map {
            it.userSearchEngineID
        }

        compositeDisposable.add(
            dataManager.updateSearchEngineForArchive(ids, isForArchive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    {
                        // Inside this lambda, this refers to the enclosing ReaderViewModel, so the
                        // handler receives the view model, the archive flag and the update result.
                        onSearchEngineUpdated(this, isForArchive, it)
                    },
                    { error ->
                        onErrorLogged(this, error)
                    }
                )
        )
    }

    companion object {

        @JvmStatic
        fun handleUserInfoResponse(model: ReaderViewModel, response: ResponseData<UserInfo>?) {
            if (response == null) {
                return
            }
            val code = response.code
            // Only code 200 counts as success. Any other code shows the message from
            // Status.getExpMsg, while a 200 with null data returns silently without saving
            // anything.
            if (200 == code) {
                val userInfo = response.data ?: return
                MembershipHelper.saveUserInfo(userInfo)
                model.refreshEngineNum()
            } else {
                ToastUtils.showErrorToast(Status.getExpMsg(code))
            }
        }

        @JvmStatic
        fun onLoadFailure(throwable: Throwable) {
            logErrorMessage(throwable)
        }

        @JvmStatic
        fun onIgnoredError(throwable: Throwable) {
            ignoreError(throwable)
        }

        @JvmStatic
        fun onCompleteWithoutAction(item: Boolean) {
            postSearchEngineUpdateEvent(item)
        }

        @JvmStatic
        fun onArticleLoadFailed(model: ReaderViewModel, throwable: Throwable) {
            // The !! throws a NullPointerException if no navigator is attached when the failure
            // arrives.
            model.navigator!!.hideLoading()
            ErrorLogger.log(throwable.message)
        }

        @JvmStatic
        fun logRequestError(throwable: Throwable) {
            ErrorLogger.log(throwable.message)
        }

        @JvmStatic
        fun logUpdateError(throwable: Throwable) {
            ErrorLogger.log(throwable.message)
        }

        @JvmStatic
        fun onShowLoadError(model: ReaderViewModel, throwable: Throwable) {
            showLoadError(model, throwable)
        }

        @JvmStatic
        fun onSearchTagsApplied(
            model: ReaderViewModel,
            tags: List<*>,
            item: Boolean
        ) {
            applySearchTags(model, tags, item)
        }

        @JvmStatic
        fun onLoadArticleError(model: ReaderViewModel, throwable: Throwable) {
            onArticleLoadFailed(model, throwable)
        }

        @JvmStatic
        fun replaceItems(model: ReaderViewModel, menuItems: List<SearchEngineIdBean>) {
            // The list is cleared and refilled in place, so anything holding a reference to it
            // sees the new entries.
            model.items.clear()
            model.items.addAll(menuItems)
        }

        @JvmStatic
        fun onUpdateResult(result: Boolean) {
            handleUpdateResult(result)
        }

        @JvmStatic
        fun onArticleLoaded(
            model: ReaderViewModel,
            id: String,
            response: ResponseData<ArticleReviewData>
        ) {
            // Loading is hidden before the code is checked, so the spinner clears for every
            // response. A non-200 code then does nothing more and shows no toast.
            model.navigator!!.hideLoading()
            val code = response.code
            if (200 == code) {
                val result = response.data
                if (result == null) {
                    NotificationToasts.showResTextToast(model.navigator!!.context, R.string.no_data)
                    return
                }
                // The article is stored before rendering, so it always holds the last successful
                // non-null result passed to renderHtml.
                model.article = result
                model.navigator!!.renderHtml(id, model.article!!.htmlContent)
            }
        }

        @JvmStatic
        fun onResponse(model: ReaderViewModel, response: ResponseData<*>) {
            handleResponse(model, response)
        }

        @JvmStatic
        fun onResult(model: ReaderViewModel, result: Boolean) {
            handleResult(model, result)
        }

        @JvmStatic
        fun reloadReader(model: ReaderViewModel) {
            model.loadGroupById()
        }
    }
}
