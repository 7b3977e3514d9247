/*
 * Sends a request to move one collect row, built from where that row sits in the flat item list.
 * The request is sent on the io scheduler. A successful response stores the returned tags, marks
 * the target parent as expanded and puts the new tag objects into matching rows. A failed response
 * or a stream error shows or logs the problem and then refreshes the collects.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.entity.Tag
import com.caldedex.framework.base.BaseViewModel
import unnamed.CollectItem
import unnamed.CollectNavigator
import unnamed.ErrorLogger
import unnamed.ErrorMessageResolver
import unnamed.ToastUtils

// View model for the collect screen. Moves a tag to a new position among its
// siblings, stores the tags returned for the move, and merges them into the
// current item list.
class CollectFragmentViewModel : BaseViewModel<CollectNavigator>() {

    var needsReload = false
    /**
     * Holds CollectItem rows mixed with other row types, and moveTag reads them by position, so
     * their order must match what the screen shows.
     */
    var itemList  = arrayListOf<Any>()

    fun moveTag(fromIndex: Int){

        // The row at fromIndex must be a CollectItem, or this cast throws.
        val fromItem = (itemList.get(fromIndex) as CollectItem).node

        val bodyTag = hashMapOf<String,Any?>("sourceTagId" to fromItem.value.tag.tagID )
        // A nested tag keeps its parent; its prior brother is the item right above it at the same depth.
        if(fromItem.depth > 0){
            bodyTag["targetParentId"] = fromItem.parent.value.tag.tagID
            val priorBrotherItem = itemList.get(fromIndex -1)
            // If the row above is at a different depth, for example the parent itself, no prior
            // brother is sent.
            if(priorBrotherItem is CollectItem && fromItem.depth == priorBrotherItem.node.depth){
                bodyTag["targetPriorBrotherId"] = priorBrotherItem.node.value.tag.tagID
            }
        } else if(fromIndex > 0){
            // A root tag follows the nearest root tag above it.
            val rootItemPriorBrother = itemList.subList(0,fromIndex).filterIsInstance<CollectItem>().lastOrNull {
                // Example: with rows [root A, child A1, root B], moving B at index 2 skips A1 and
                // uses A; at index 0 nothing is searched and no prior brother is sent.
                it.node.depth == 0
            }
            rootItemPriorBrother?.node?.let {
                bodyTag["targetPriorBrotherId"] = it.value.tag.tagID
            }
        }

        compositeDisposable.add(
            dataManager.tagMoveAnother(bodyTag)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .doOnNext {
                    setMultiSelect(true)
                }
                .doOnComplete {
                    setMultiSelect(true)
                }
                .subscribe(
                    {
                        if (it.isSuccess) {

                            val tags: List<Tag>? = it?.data

                            tags?.let {
                                dataManager.insertTags(it)

                                // Only nested moves put a parent id into the request, so root
                                // moves skip the expansion step.
                                val targetParentId = bodyTag["targetParentId"] as String?
                                if (!targetParentId.isNullOrBlank()) {
                                    val previousTag = dataManager.dbGetTagById(targetParentId)
                                    previousTag?.let {
                                        // 将位于移动目的地的上级下的目录展开显示
                                        it.setExpand(true)
                                        dataManager.dbTagUpdate(previousTag)
                                    }
                                }

                                // Each returned tag replaces the tag of the first CollectItem in
                                // getItems() that has the same id; tags that match no row are only
                                // stored.
                                for (tag in it) {
                                    getItems().filterIsInstance<CollectItem>().find({item ->
                                        item.node.value.tag.tagID == tag.tagID
                                    })?.node?.value?.tag = tag
                                }
                            }


                        }else{
                            // 错误
                            ToastUtils.showToast(navigator!!.getContext(), ErrorMessageResolver.resolve(it.code))

                            // A failed response ends like a stream error does: after the toast,
                            // the collects are refreshed.
                            refreshCollects()
                        }
                    },
                    {
                        // 恢复移动操作
                        refreshCollects()

                        ErrorLogger.log(it.message)
                    }
                )
        )
    }

}
