/*
 * Holds the tag screen's selection state, reloads the tag list and edits tags, with results
 * reported to the navigator. Loads run through TagApi.fetch on the io scheduler, and each
 * subscription is added to compositeDisposable. The shared state is items, mTags and lastInitTime.
 * The companion handlers show toasts on the navigator's toastView and log errors.
 */
package pro.caldedex.androidapp.ui.main.tag

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.ErrorLogger
import unnamed.OneArgFunction
import unnamed.ResourceString
import unnamed.SearchEngineItem
import unnamed.TagApi
import unnamed.TagGroupItem
import unnamed.TagNavigator
import unnamed.ToastUtils
import unnamed.ResultTransformer
import unnamed.TagListResponse
import unnamed.EditModeEvent

class TagFragmentViewModel : BaseViewModel<TagNavigator>() {

    /**
     * Clears the selected flag on every selected TagGroupItem. Rows are notified one by one with
     * payload 1 only when reload is false; when reload is true, loadTagList runs after the loop
     * instead.
     */
    fun clearSelection(reload: Boolean) {
        for ((index, item) in items.withIndex()) {
            if (item is TagGroupItem && item.isSelected) {
                item.isSelected = false
                if (reload) {
                    continue
                }
                navigator?.notifyItemChanged(index, 1)
            }
        }
        // notifyEmpty fires only if mTags held something, so repeated calls don't repeat it.
        if (mTags.isNotEmpty()) {
            mTags.clear()
            navigator?.notifyEmpty()
        }
        if (reload) {
            loadTagList()
        }
    }

    // Items whose tag ID matches one of the tags from getTagList()
    fun getMatchingSearchEngineItems(): List<SearchEngineItem<TagWithSearchEngine>> {
        val apiItems: ArrayList<SearchEngineItem<TagWithSearchEngine>> = ArrayList()
        for (item in items) {
            val data = item as SearchEngineItem<TagWithSearchEngine>
            // getTagList() is called again for each item. The break stops after the first match,
            // so each item is added at most once.
            for (tag in getTagList()) {
                if (tag.tagID == (data.data as TagWithSearchEngine).tag.tagID) {
                    apiItems.add(data)
                    break
                }
            }
        }
        return apiItems
    }

    /**
     * Fetches the text on the io scheduler and hands it to onTagTextLoaded together with resource.
     * Errors are only logged.
     */
    fun loadTagText(tag: Tag, resource: OneArgFunction<in String, ResourceString>) {
        compositeDisposable.add(
            TagApi.fetch { emitter: TagListResponse -> emitTagText(tag, this, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(ResultTransformer.apply()).subscribe({ s: String -> onTagTextLoaded(resource, s) },
                    { e: Throwable -> ErrorLogger.logError(e.message) }))
    }

    fun initData(refresh: Boolean) {
        val currentTimeMillis = System.currentTimeMillis()
        StringBuilder().append("initData ").append(currentTimeMillis - lastInitTime)
        // Skip reloading when called again within 300 ms
        if (currentTimeMillis - lastInitTime < 300L) {
            return
        }
        // lastInitTime only moves when a load goes ahead. For calls at 0, 200 and 400 ms, the
        // second call is skipped and the third runs, because 400 − 0 ≥ 300.
        lastInitTime = currentTimeMillis
        // doOnNext and doFinally sit above observeOn, so they run off the ui scheduler. The
        // subscribe callbacks run on the ui scheduler.
        compositeDisposable.add(
            TagApi.fetch { emitter: TagListResponse -> loadTags(this, emitter) }
                .doOnNext { event: EditModeEvent -> onTagsNext(this, event) }
                .doFinally { onTagsFinally(this) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: Boolean? -> onTagsLoaded(refresh, this, result) },
                    { e: Throwable -> onTagsLoadError(e) })
        )
    }

    companion object {
        @JvmStatic
        fun onRequestError(viewModel: TagFragmentViewModel, e: Throwable) {
            // The !! on navigator throws if no navigator is attached.
            ToastUtils.showShort(
                viewModel.navigator!!.toastView,
                2131756208
            )
            ErrorLogger.logError(e.message)
        }

        @JvmStatic
        fun onEditTagsResult(viewModel: TagFragmentViewModel, changedTags: List<Tag>, response: ResponseData<Any>?) {
            // A null response is ignored, with no toast.
            if (response == null) {
                return
            }
            // Only code 200 shows the success toast and applies changedTags. Any other code shows
            // the same toast as onEditTagsError.
            if (response.code == 200) {
                ToastUtils.showSuccess(
                    viewModel.navigator!!.toastView,
                    2131756209
                )
                viewModel.updateTags(changedTags)
                return
            }
            ToastUtils.showShort(
                viewModel.navigator!!.toastView,
                2131756197
            )
        }

        @JvmStatic
        fun onEditTagsError(viewModel: TagFragmentViewModel, e: Throwable) {
            ToastUtils.showShort(
                viewModel.navigator!!.toastView,
                2131756197
            )
            ErrorLogger.logError(e.message)
        }
    }
}
