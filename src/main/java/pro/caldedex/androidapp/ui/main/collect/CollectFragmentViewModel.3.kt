/*
 * Backs the collect screen with two network calls, one that creates a tag and one that runs an AI
 * search. Each call runs on the io scheduler, delivers its result on the ui scheduler, and is
 * added to compositeDisposable, which ties it to the view model's lifetime. createTag reports
 * results as toasts through the navigator's context, and on success converts the returned tags,
 * stamps their times, and passes them to dealWithTagList and then refreshTagList(false).
 * runAisearch picks one of two endpoints from what AisearchSqlHelper produces and hands a search
 * id plus results to the caller's callback.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.util.Log
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.AisearchConditionBean
import unnamed.AisearchSqlHelper
import unnamed.CollectListHost
import unnamed.DateUtils
import unnamed.ErrorMessageLogger
import unnamed.ErrorMessageResolver
import unnamed.Navigator
import unnamed.StringUtils
import unnamed.ToastUtils

public class CollectFragmentViewModel : BaseViewModel<Navigator>() {

    fun createTag(tagBean: Tag) {
        val params = HashMap<String, Any?>()
        params["linkedName"] = tagBean.name
        // parentId is sent only when it is non-null and non-empty, so a root tag's request has no
        // parentId key at all.
        tagBean.parentId?.let { parentId ->
            if (!StringUtils.isEmpty(parentId)) {
                params["parentId"] = tagBean.parentId
            }
        }

        compositeDisposable.add(
            dataManager.tagNew(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { responseData ->
                        if (200 == responseData.code) {
                            // The success toast is shown before the data is inspected, so it
                            // appears even when the response carries no list; navigator must still
                            // be attached here or the !! throws.
                            ToastUtils.showSuccess(navigator!!.getContext(), pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_6)
                            // A null data payload skips the conversion and the refresh entirely.
                            responseData.data?.let { list ->
                                @Suppress("UNCHECKED_CAST")
                                val diffNodes = (list as List<AddTagBean>).map { addTagBean ->
                                    Tag(addTagBean)
                                }

                                // Both timestamps are parsed from the server's createTime and
                                // updateTime strings with one fixed pattern, and they are filled
                                // in before the list is handed on.
                                diffNodes.forEach { tagEntity ->
                                    tagEntity.createTimeStamp = DateUtils.convertDateFormat(
                                        tagEntity.createTime,
                                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                                    )
                                    tagEntity.updateTimeStamp = DateUtils.convertDateFormat(
                                        tagEntity.updateTime,
                                        "yyyy-MM-dd'T'HH:mm:ss:SSSZ"
                                    )
                                }

                                // The new tags are merged first, so the refresh that follows sees
                                // them.
                                dealWithTagList(diffNodes)
                                refreshTagList(false)
                            }
                        } else {
                            // Any code other than 200 is turned into a message by
                            // ErrorMessageResolver and shown as an error toast.
                            ToastUtils.showError(
                                navigator!!.getContext(),
                                ErrorMessageResolver.resolve(responseData.code)
                            )
                        }
                    }
                ) { throwable: Throwable ->
                    ToastUtils.showFailure(navigator!!.getContext(), pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_7)
                    // Transport failures show a generic failure toast and then log the throwable's
                    // message, which may be null.
                    ErrorMessageLogger.log(throwable.message)
                }
        )
    }

    fun runAisearch(
        aisearchConditionBean: AisearchConditionBean,
        collectListCallback: CollectListHost.CollectListCallback
    ) {
        val aisearchSqlBean =
            AisearchSqlHelper.aisearchConditionBeanToSql(aisearchConditionBean, 1)

        if (aisearchSqlBean.isAllArticleSearch) {
            // Searches across all articles go through the preview endpoint with the raw conditions
            val params = HashMap<String, Any?>()
            params["keywords"] = JsonTools.bean2Json(aisearchConditionBean.keywordList)
            params["showStarTarget"] = aisearchConditionBean.showStarTarget
            params["showMark"] = aisearchConditionBean.showMark
            params["articleState"] = aisearchConditionBean.articleState
            params["showUnread"] = aisearchConditionBean.showUnread
            params["createTimeIntervalType"] = aisearchConditionBean.createTimeIntervalType
            val filters = aisearchConditionBean.filters
            // A null or empty filter value is sent as an empty string, so the filters key is
            // always present in the request.
            if (filters != null && !StringUtils.isEmpty(filters)) {
                params["filters"] = aisearchConditionBean.filters
            } else {
                params["filters"] = ""
            }
            params["filterCondition"] = aisearchConditionBean.filterCondition

            compositeDisposable.add(
                dataManager.getAisearchPreview(params)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { responseBean ->
                            if (200 == responseBean.code) {
                                // A non-200 code or a null payload ends silently here; the
                                // callback is not called, and errors are only logged.
                                val articlePreviewBean = responseBean.data
                                if (articlePreviewBean != null) {
                                    collectListCallback.onAiSearchSuccess(
                                        articlePreviewBean.searchId,
                                        articlePreviewBean.articleList
                                    )
                                }
                            }
                        },
                    ) { throwable -> ErrorMessageLogger.log(throwable.message) }
            )

        } else {
            // Logs the generated SQL at error level before the request is sent.
            Log.e("CollectVM", "sql = " + aisearchSqlBean.sql)
            compositeDisposable.add(
                dataManager.getSearchEngineByAi(aisearchSqlBean)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { responseBean ->
                            if (200 == responseBean.code) {
                                // This endpoint returns its results under datas rather than
                                // articleList, but both branches report them through the same
                                // callback.
                                val aiSearchData = responseBean.data
                                if (aiSearchData != null) {
                                    collectListCallback.onAiSearchSuccess(
                                        aiSearchData.searchId,
                                        aiSearchData.datas
                                    )
                                }
                            }
                        },
                    ) { throwable -> ErrorMessageLogger.log(throwable.message) }
            )
        }
    }

    var moveInProgress: Boolean = false
}
