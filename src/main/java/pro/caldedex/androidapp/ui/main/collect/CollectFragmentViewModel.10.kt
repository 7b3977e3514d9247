/*
 * Collection screen ViewModel that sends icon-search and tag-delete requests through dataManager,
 * running them on the io scheduler and handling results on the ui scheduler. Subscriptions are
 * added to compositeDisposable. Search results return through a caller's callback, while delete
 * outcomes appear as toasts through the navigator's context, so the navigator must still be
 * attached when responses arrive. Selection changes go to SelectionManager by group or tag id.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.CollectFragmentNavigator
import unnamed.GroupItem
import unnamed.IconSearch.IconSearchCallback
import unnamed.Logger
import unnamed.SelectionManager
import unnamed.TagItem
import unnamed.ToastUtils

/**
 * 收藏Fragment ViewModel
 */
class CollectFragmentViewModel :
    BaseViewModel<CollectFragmentNavigator>() {

    /**
     * Exposed as a plain Java field, so Java callers read and write it directly.
     */
    @JvmField
    var needsReload = false

    /**
     * 搜索图标
     */
    fun searchIcons(keyword: String, callback: IconSearchCallback) {
        val params: MutableMap<String, String?> = HashMap()
        params["keyword"] = keyword
        compositeDisposable.add(
            dataManager.searchIconList(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData ->
                    if (responseData == null) return@subscribe
                    // Only code 200 reaches the callback; other codes, null responses and errors
                    // (only logged) never invoke it.
                    if (200 == responseData.code) {
                        callback.onIconSearchSuccess(responseData.datas?.icons)
                    }
                }) { throwable: Throwable -> Logger.log(throwable.message) }
        )
    }

    /**
     * 删除标签
     */
    fun deleteTags2(tags: List<Tag>) {
        setBatchManageEnable()

        // 父标签也在删除列表中的标签无需单独提交
        val deleteTags = tags.filter { checkingTag ->
            val isParentDeleted = tags.any { it.tagID == checkingTag.parentId }
            // Only the direct parent is checked. With tags 1, 2 (parent 1) and 3 (parent 9), tag 2
            // is dropped and "1,3" is sent.
            isParentDeleted.not()
        }

        val params = mapOf(
            "ids" to deleteTags.joinToString(separator = ",") { it.tagID.toString() }
        )
        compositeDisposable.add(
            dataManager.tagDelete(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ responseData: ResponseData? ->
                    if (responseData == null) return@subscribe
                    if (200 == responseData.code) {
                        ToastUtils.show(getNavigator().context(), pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_8)
                        // Receives the filtered list, not every tag passed in.
                        refreshTagsAfterDelete(deleteTags)
                    } else {
                        ToastUtils.showError(getNavigator().context(), pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_5)
                    }
                }) { throwable: Throwable ->
                    ToastUtils.showError(getNavigator().context(), pro.caldedex.androidapp.R.string.collect_fragment_view_model_text_5)
                    Logger.log(throwable.message)
                }
        )
    }

    fun setItemSelected(item: Any?, selected: Boolean) {
        // Items of any other type are ignored.
        when (item) {
            is GroupItem -> {
                SelectionManager.setSelected(item.groupId, selected)
            }
            is TagItem -> {
                SelectionManager.setSelected(item.tagId, selected)
            }
        }
    }
}
