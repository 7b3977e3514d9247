/*
 * Companion handlers serve as callbacks for asynchronous save, load, fetch and update results,
 * each taking the view model explicitly. They share its isLoading flag and navigator. The save
 * response and the fetch and save error handlers clear isLoading and hide the loading UI. A
 * successful save copies article fields into searchEngine and then starts a background load.
 * Handlers dereference navigator with !!, so it must be set before they run.
 */
package pro.caldedex.androidapp.ui.reader

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleSaveBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorToaster
import unnamed.ReaderNavigator
import unnamed.ToastUtils
import unnamed.logError

class ReaderViewModel : BaseViewModel<ReaderNavigator>() {

    /** 请求结束后重置为 false */
    @JvmField
    var isLoading = false

    @JvmField
    var items: MutableList<SearchEngine>? = null


    companion object {

        @JvmStatic
        fun handleSaveResponse(viewModel: ReaderViewModel, data: ResponseData) {
            val navigator = viewModel.navigator!!
            navigator.hideLoading()
            viewModel.isLoading = false
            if (200 == data.code) {
                // A null payload ends the handler quietly, while a payload of another type throws
                // ClassCastException.
                val model = data.data as ArticleSaveBean? ?: return
                // A null or blank articleName skips the update, so no background load starts even
                // though loading was already cleared.
                model.articleName?.takeUnless { it.isBlank() }?.let {
                    viewModel.searchEngine!!.articleName = model.articleName
                    viewModel.searchEngine!!.articleWordCount = model.articleWordCount
                    viewModel.navigator!!.setLoading(false)
                    viewModel.startBackgroundLoad()
                }
            }
        }

        @JvmStatic
        fun handleLoadError(viewModel: ReaderViewModel, error: Throwable) {
            val navigator = viewModel.navigator!!
            // Unlike the fetch and save error handlers, this one leaves isLoading and the loading
            // indicator unchanged.
            ToastUtils.showResTextToast(navigator.context, R.string.error_article_load_failed)
            error.message.logError()
        }

        @JvmStatic
        fun handleFetchError(viewModel: ReaderViewModel, error: Throwable) {
            viewModel.isLoading = false
            viewModel.navigator!!.hideLoading()
            error.message.logError()
        }

        @JvmStatic
        fun handleUpdateResponse(viewModel: ReaderViewModel, data: ResponseData?) {
            // A null response returns without any toast or UI change.
            data ?: return
            when (data.code) {
                200 -> {
                    val context = viewModel.navigator!!.context
                    ToastUtils.showMessage(context, R.string.msg_article_save_success, true)
                    // The search engine is deleted only on code 200; any other code shows the
                    // message Status maps from it.
                    viewModel.deleteSearchEngine(viewModel.searchEngine)
                }
                else -> ErrorToaster.show(Status.getExpMsg(data.code))
            }
        }

        @JvmStatic
        fun logErrorMessage(error: Throwable) {
            error.message.logError()
        }

        @JvmStatic
        fun handleSaveError(viewModel: ReaderViewModel, error: Throwable) {
            viewModel.isLoading = false
            viewModel.navigator!!.hideLoading()
            error.message.logError()
        }

        /** 结果无需处理 */
        @JvmStatic
        fun ignoreResult(result: Boolean) {
        }

        /** 错误无需处理 */
        @JvmStatic
        fun ignoreError(error: Throwable) {
        }

    }

}
