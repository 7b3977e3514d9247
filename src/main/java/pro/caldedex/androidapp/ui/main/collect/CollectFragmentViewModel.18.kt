/*
 * Builds the collect screen's data and creates saved searches. initData loads pages and collects
 * unless editing is in progress. addAisearchToLocal writes a list to local storage. addAisearch
 * turns an Aisearch into a request map and posts it. All Rx work runs on the io scheduler,
 * delivers on the ui scheduler and is tracked in compositeDisposable.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.text.TextUtils
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.R
import unnamed.LoadingStateHolder
import unnamed.Logger
import unnamed.Navigator
import unnamed.TimeUtils
import unnamed.ToastUtils

class CollectFragmentViewModel : BaseViewModel<Navigator>() {
    var isMovingArticle = false

    fun initData() {
        // While editing, initData returns early, so neither load runs.
        if (isEditing()) {
            return
        }
        loadCollectPages()
        refreshCollects()
    }

    /**
     * A failed insert is only logged, and success has no follow-up.
     */
    fun addAisearchToLocal(list: List<Aisearch>) {
        compositeDisposable.add(
            dataManager.insertLocalAisearchList(list)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ }, { e1 -> Logger.error(e1.message) })
        )
    }

    fun addAisearch(aisearch: Aisearch) {
        // The keyword list goes as one JSON string, not as a nested list.
        val createData = hashMapOf<String, Any?>(
            "name" to aisearch.name,
            "keywords" to JsonTools.bean2Json(aisearch.keywordList),
            "showStarTarget" to aisearch.showStarTarget,
            "showMark" to aisearch.showMark,
            "articleState" to aisearch.articleState,
            "showUnread" to aisearch.showUnread,
            "createTimeIntervalType" to aisearch.createTimeIntervalType,

            )

        // The filters key is always sent, as an empty string when filters is null or empty.
        if (!TextUtils.isEmpty(aisearch.filters)) {
            createData["filters"] = aisearch.filters
        } else {
            createData["filters"] = ""
        }
        createData["filterCondition"] = aisearch.filterCondition
        createData["coverType"] = aisearch.coverType
        // Cover content and the adaptive flag are sent only for a positive coverType, so coverType
        // 0 leaves both keys out.
        if (aisearch.coverType > 0) {
            createData["coverContent"] = aisearch.coverContent
            createData["coverAdaptive"] = aisearch.isCoverAdaptive
        }

        compositeDisposable.add(
            dataManager.postAisearchCreate(createData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ res: ResponseData ->
                    if (200 == res.code) {
                        // The loading flag and the success toast come before the null-data check,
                        // so they happen even when no Aisearch comes back.
                        LoadingStateHolder.loadingState.isLoading = true
                        ToastUtils.showSuccess(navigator!!.context, R.string.add_aisearch_success)
                        val data = res.data as Aisearch? ?: return@subscribe

                        data.updateTimeStamp = TimeUtils.toTimestamp(data.updateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                        onAisearchCreated(this, data)
                    } else {
                        // Any code other than 200 gets the same error toast as a thrown error.
                        ToastUtils.showError(navigator!!.context, R.string.add_aisearch_error)
                    }
                }, { e1 ->
                    ToastUtils.showError(navigator!!.context, R.string.add_aisearch_error)
                    Logger.error(e1.message)
                })
        )
    }
}
