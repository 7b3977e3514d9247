/*
 * Runs a file upload as a suspend lambda, with UploadProgressCallback relaying progress to the
 * view model and the collect callback. Once upload returns, the loading view is hidden. On
 * success, a SearchEngine card is built from the bean, the returned url and the view model's
 * createCardParam, then passed to addSearchEngine. On failure, a toast is shown instead.
 */
package pro.caldedex.androidapp.ui.home

import com.caldedex.data.entity.SearchEngine

import kotlinx.coroutines.CoroutineScope

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CollectContentBean
import pro.caldedex.androidapp.data.UploadData

import unnamed.CollectCallback
import unnamed.FileUploader
import unnamed.ToastUtils

// Uploads the collected file and, once it is stored, adds a card pointing at it.
class UploadFile(
    private val bean: CollectContentBean,
    private val model: HomeViewModel,
    private val collectCallback: CollectCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploadParam = UploadData(0, bean.filePath)
        val (uploadState, url) = FileUploader.instance.upload(
            uploadParam,
            UploadProgressCallback(model, collectCallback)
        )
        // Runs on both outcomes, and navigator must be non-null here or the !! throws.
        model.navigator!!.hideLoading()
        if (uploadState.success) {
            val searchEngine = SearchEngine().apply {
                title = bean.showContent
                groupId = model.createCardParam.groupId
                starTarget = model.createCardParam.isStar
                // Tags are set only when createCardParam holds a tag, so otherwise the entity's
                // default stays.
                model.createCardParam.tag?.let {
                    tags = mutableListOf(it)
                }
                resourceURL = url
                type = bean.type
            }
            model.addSearchEngine(searchEngine)
        } else {
            ToastUtils.show(model.navigator!!.context, R.string.booster_upload_file_faild)
        }
    }
}
