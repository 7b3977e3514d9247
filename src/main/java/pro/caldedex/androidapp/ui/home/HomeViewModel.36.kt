/*
 * Runs the home screen's data requests as RxJava chains. Each chain is added to
 * compositeDisposable, runs on the io scheduler and hands its result to a helper on the ui
 * scheduler. aisearch cleans up a search's filter string and shows the AI search view through the
 * navigator. It then picks one of two queries from the bean that AisearchSqlBuilder builds. The
 * archived flag sets the mode passed to that builder, and allArticleSearch keeps the path the last
 * aisearch took.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Aisearch
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterType
import pro.caldedex.androidapp.ui.main.AddQuickSiteCard
import unnamed.AisearchSqlBuilder
import unnamed.ErrorLogger
import unnamed.HomeNavigator
import unnamed.TagApi

class HomeViewModel : BaseViewModel<HomeNavigator>() {
    var loading = ObservableField(true)
    var aiSearchVisible = ObservableField(false)
    /**
     * Read by aisearch: false gives builder mode 1, true gives mode 2.
     */
    var archived = false
    var archiveObservable = ObservableField(false)
    var autoRefresh = true
    /**
     * Overwritten by every aisearch call; a null bean.isAllArticleSearch counts as false.
     */
    var allArticleSearch = false

    var isDeleting = false

    /**
     * 搜索引擎或fav
     */
    fun addQuickSite(favicon: String, card: AddQuickSiteCard.Callback) {
        // The favicon goes under the key "url" with type 0; handleWebInfo gets the response
        // together with the card callback.
        val params = HashMap<String, Any?>()
        params["url"] = favicon
        params["type"] = 0
        compositeDisposable.add(dataManager.getSearchEngineWebInfo(params as Map<String, Any>)
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ it: ResponseData? -> handleWebInfo(card, it!!) }) { t: Throwable? -> logArchiveError(t!!) })
    }

    fun getSearchEngines(mTags: List<List<String>>) {
        // Tags are turned into a favourites list, then queried for engines, then collected by
        // collectSearchEngines and passed to setSearchEngines; on error only the throwable's
        // message is logged.
        compositeDisposable.add(
                TagApi.getSearchEngines(mTags)
                        .flatMap { favList ->
                            querySearchEngines(this, favList)
                        }
                        .toObservable()
                        .map { datas ->
                            collectSearchEngines(datas)
                        }
                        .subscribeOn(schedulerProvider!!.io())
                        .observeOn(schedulerProvider!!.ui())
                        .subscribe({ searchEngineWithExtras -> setSearchEngines(searchEngineWithExtras) }
                        ) { throwable: Throwable ->
                            logEngineListError(throwable)
                        })
    }

    private fun logEngineListError(throwable: Throwable) {
        ErrorLogger.log(throwable.message)
    }

    fun queryEngineNum() {
        // The Boolean result goes to ignoreToggle, and failures go to the no-op ignoreUpdateError.
        compositeDisposable.add(dataManager.updateEngineNum()
                .subscribeOn(schedulerProvider!!.io())
                .observeOn(schedulerProvider!!.ui())
                .subscribe({ it: Boolean? -> ignoreToggle(it!!) }) { e: Throwable -> ignoreUpdateError(e) })
    }

    fun aisearch(aisearch: Aisearch) {
        // Null and the ALL id both become an empty string, so the contains check below never runs
        // on null.
        if (aisearch.filters == null) {
            aisearch.filters = ""
        }
        if (aisearch.filters == FilterType.ALL.id.toString()) {
            aisearch.filters = ""
        }
        // Every occurrence of the ARTICLE id is replaced, case-sensitively, by the SITE id, and
        // articleState is marked 1.
        if (aisearch.filters.contains(FilterType.ARTICLE.id.toString())) {
            aisearch.filters = aisearch.filters.replace(FilterType.ARTICLE.id.toString(), FilterType.SITE.id.toString(), false)
            aisearch.articleState = 1
        }
        reportVisit2(aisearch.idStr, 3)
        val navigator = navigator
        navigator!!.showAiSearch()
        val conditionBean = AisearchConditionBean(aisearch)
        val bean = AisearchSqlBuilder.build(conditionBean, if (!archived) 1 else 2)
        allArticleSearch = bean.isAllArticleSearch == true //是否纯文章搜索
        // Pure article search: loading is hidden and the query uses the search id and filters;
        // isArticle is sent only when articleState is 1.
        if (bean.isAllArticleSearch == true) {
            this.navigator!!.hideLoading()
            val params = HashMap<String, Any?>()
            params["aisearchId"] = aisearch.idStr
            params["filters"] = aisearch.filters
            if (aisearch.articleState == 1) {
                params["isArticle"] = aisearch.articleState == 1
            }
            compositeDisposable.add(dataManager.getAisearchQuery(params as Map<String, Any>)
                    .subscribeOn(schedulerProvider!!.io())
                    .observeOn(schedulerProvider!!.ui())
                    .subscribe({ responseData ->
                        onAisearchQueryLoaded(this, responseData)
                    }) { t: Throwable ->
                        onAisearchQueryFailed(this, t)
                    })
        } else {
            //ai搜索
            compositeDisposable.add(dataManager.getSearchEngineByAi(bean)
                    .subscribeOn(schedulerProvider!!.io())
                    .observeOn(schedulerProvider!!.ui())
                    .subscribe({ datas ->
                        onAiSearchEnginesLoaded(this, datas)
                    }) { t: Throwable ->
                        onAiSearchEnginesFailed(this, t)
                    })
        }
    }

    /**
     * Holds the no-op handler that queryEngineNum uses for failed updates.
     */
    companion object {
        // 更新失败时不做处理
        fun ignoreUpdateError(e: Throwable) {}
    }
}
